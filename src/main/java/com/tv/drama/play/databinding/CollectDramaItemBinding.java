/*
 * Binds the collected drama item layout, made of a CardView, two ImageViews and two TextViews
 * under a RelativeLayout root. bind resolves the five IDs item_card, item_img, item_num,
 * item_title and tv_back in that order. inflate reaches bind after creating the tree from
 * R.layout.collect_drama_item. A missing ID stops the lookups and throws NullPointerException
 * carrying that ID's resource name.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class CollectDramaItemBinding implements ViewBinding {
  /**
   * Top-level view handed out by getRoot; unlike the other fields, it is not found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView tvBack;

  private CollectDramaItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView itemCard,
      @NonNull ImageView itemImg, @NonNull TextView itemNum, @NonNull TextView itemTitle,
      @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives bind the layout's own root while still
    // letting parent-specific layout parameters be built.
    View root = inflater.inflate(R.layout.collect_drama_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectDramaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups share one id variable so the error path knows which of the five failed; their
      // order matches the constructor's parameter order.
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

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast is unchecked and throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new CollectDramaItemBinding((RelativeLayout) rootView, itemCard, itemImg, itemNum,
          itemTitle, tvBack);
    }
    // Only reached by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
