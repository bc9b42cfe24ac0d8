/*
 * Binds the info_collect_drama_item layout: a card, an image, a title text and a play-number text
 * under a ConstraintLayout root. The one-argument inflate uses no parent, and the three-argument
 * one may attach to a parent. Both end in bind, which requires all four views and throws
 * otherwise, so every field on a returned instance is non-null.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class InfoCollectDramaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView playNum;

  private InfoCollectDramaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemCard, @NonNull ImageView itemImg, @NonNull TextView itemTitle,
      @NonNull TextView playNum) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.playNum = playNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCollectDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to build
    // params from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCollectDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_collect_drama_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCollectDramaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in declaration order; the first one that fails stops the rest and
      // decides which ID the exception names.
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

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.play_num;
      TextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new InfoCollectDramaItemBinding((ConstraintLayout) rootView, itemCard, itemImg,
          itemTitle, playNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that catches
    // exceptions by type must expect this type for a bad layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
