/*
 * Wraps the views of one inflated hot-list row in typed fields. inflate turns the layout into
 * views and passes the root to bind. bind looks up each required child by id, stops at the first
 * that is absent and throws a NullPointerException naming its resource. Only when all seven are
 * found does it build the binding. The private constructor fills the fields once, so a binding
 * always refers to the views of the one row it was made from.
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

/**
 * Binds rank_hot_item, one row of a hot list: the cover with its rank mark (rank_img, shown on the
 * first list only), title, category, score and episode count.
 */
public final class RankHotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView score;

  private RankHotItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView category,
      @NonNull CardView itemCard, @NonNull ImageView itemImg, @NonNull TextView itemNum,
      @NonNull TextView itemTitle, @NonNull ImageView rankImg, @NonNull TextView score) {
    this.rootView = rootView;
    this.category = category;
    this.itemCard = itemCard;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.rankImg = rankImg;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the row
    // takes whatever params its container later gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; adding the root is a
    // separate step. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rank_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankHotItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break the error can name the view that was
    // missing. The checks run in field order, so if both category and score are absent, only
    // category is named.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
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

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type makes this throw
      // ClassCastException.
      return new RankHotItemBinding((RelativeLayout) rootView, category, itemCard, itemImg, itemNum,
          itemTitle, rankImg, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
