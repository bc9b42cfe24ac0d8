/*
 * Connects the seven named children of an inflated like-list row to typed fields. inflate creates
 * the views without attaching them, optionally adds the root to the parent, then hands it to bind.
 * bind also works on its own for a view inflated elsewhere. Every lookup must succeed: the first
 * missing id ends the search with a NullPointerException, so a binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

/**
 * Binds rank_like_item: a drama row with cover, title, category, score and episode count, and the
 * collect / favorite pair of which one is shown.
 */
public final class RankLikeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView score;

  /**
   * Private, so a binding comes only from bind, after every view has been found.
   */
  private RankLikeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView category,
      @NonNull TextView collect, @NonNull TextView favorite, @NonNull ImageView itemImg,
      @NonNull TextView itemNum, @NonNull TextView itemTitle, @NonNull TextView score) {
    this.rootView = rootView;
    this.category = category;
    this.collect = collect;
    this.favorite = favorite;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so the root is added once, below, and
    // not by the inflater.
    View root = inflater.inflate(R.layout.rank_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLikeItemBinding bind(@NonNull View rootView) {
    int id;
    // collect and favorite are both looked up as required, so the layout must contain both,
    // whichever of them is shown.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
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

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type of the root field; any other root type makes
      // this cast throw.
      return new RankLikeItemBinding((RelativeLayout) rootView, category, collect, favorite,
          itemImg, itemNum, itemTitle, score);
    }
    // Runs only after a break, when id holds the first id, in the order above, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
