/*
 * Collects the views of the search_result_item layout for one result row. inflate creates the tree
 * and hands its root to bind. bind looks up seven IDs in order and either returns the binding or
 * throws a NullPointerException naming the first missing one. itemDramaSearch is not looked up: it
 * is the root itself, so it and getRoot refer to the same RelativeLayout.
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

public final class SearchResultItemBinding implements ViewBinding {
  /**
   * Same object as itemDramaSearch once bind has run.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView itemDesc;

  /**
   * Taken from the root view rather than found by ID, so it is the whole item view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemDramaSearch;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  private SearchResultItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView collect,
      @NonNull TextView favorite, @NonNull CardView itemCard, @NonNull TextView itemDesc,
      @NonNull RelativeLayout itemDramaSearch, @NonNull ImageView itemImg,
      @NonNull TextView itemNum, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.collect = collect;
    this.favorite = favorite;
    this.itemCard = itemCard;
    this.itemDesc = itemDesc;
    this.itemDramaSearch = itemDramaSearch;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run collect, favorite, item_card, item_desc, item_img, item_num, item_title; if
    // item_card is missing, collect and favorite are found first, then the break leaves id as
    // item_card and the message names it.
    missingId: {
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

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      // This cast sits midway through the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, even if item_img, item_num or item_title are also missing.
      RelativeLayout itemDramaSearch = (RelativeLayout) rootView;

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

      return new SearchResultItemBinding((RelativeLayout) rootView, collect, favorite, itemCard,
          itemDesc, itemDramaSearch, itemImg, itemNum, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
