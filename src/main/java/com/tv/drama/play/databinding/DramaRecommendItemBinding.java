/*
 * Gives typed access to the seven required views of the drama_recommend_item layout. inflate
 * builds the tree and passes its root to bind; bind can also be called on a tree the caller
 * already has. It constructs an instance only after finding every child, so each public field is
 * non-null. A missing child stops the lookups at that point and produces an exception carrying
 * that ID's resource name.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DramaRecommendItemBinding implements ViewBinding {
  /**
   * The same object as the root passed to bind, cast to LinearLayout. A root of another type fails
   * that cast in bind's final return, which runs only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectDrama;

  @NonNull
  public final TextView collectOutDrama;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView lookDrama;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoNum;

  private DramaRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectDrama, @NonNull TextView collectOutDrama,
      @NonNull CardView itemCard, @NonNull ImageView itemImg, @NonNull TextView lookDrama,
      @NonNull TextView videoName, @NonNull TextView videoNum) {
    this.rootView = rootView;
    this.collectDrama = collectDrama;
    this.collectOutDrama = collectOutDrama;
    this.itemCard = itemCard;
    this.itemImg = itemImg;
    this.lookDrama = lookDrama;
    this.videoName = videoName;
    this.videoNum = videoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the root is added afterwards, which
    // needs parent to be non-null, and the binding still wraps the layout root itself.
    View root = inflater.inflate(R.layout.drama_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaRecommendItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view in lookup
    // order, from collect_drama first to video_num last.
    int id;
    missingId: {
      id = R.id.collect_drama;
      TextView collectDrama = ViewBindings.findChildViewById(rootView, id);
      if (collectDrama == null) {
        break missingId;
      }

      id = R.id.collect_out_drama;
      TextView collectOutDrama = ViewBindings.findChildViewById(rootView, id);
      if (collectOutDrama == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.look_drama;
      TextView lookDrama = ViewBindings.findChildViewById(rootView, id);
      if (lookDrama == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_num;
      TextView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      return new DramaRecommendItemBinding((LinearLayout) rootView, collectDrama, collectOutDrama,
          itemCard, itemImg, lookDrama, videoName, videoNum);
    }
    // Resolved through the root's Resources, so the message shows the package:type/entry name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
