/*
 * Connects the details_select_item layout to typed fields: a RelativeLayout root holding a card,
 * an image, a number label and two frame layouts. Both inflate overloads end in bind, which can
 * also be called directly on a root that is already inflated. bind either returns a binding whose
 * five child fields are all set, or throws an exception that names the first child id it could not
 * find.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DetailsSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final FrameLayout selectLook;

  @NonNull
  public final FrameLayout unLook;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private DetailsSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView itemCard,
      @NonNull ImageView itemImg, @NonNull TextView itemNum, @NonNull FrameLayout selectLook,
      @NonNull FrameLayout unLook) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.selectLook = selectLook;
    this.unLook = unLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams, so
    // the caller decides its size when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies the parent's LayoutParams but
    // leaves attaching to the next step; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.details_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsSelectItemBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if item_card and item_img exist but
      // item_num does not, id is left at R.id.item_num and the error names item_num.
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

      id = R.id.select_look;
      FrameLayout selectLook = ViewBindings.findChildViewById(rootView, id);
      if (selectLook == null) {
        break missingId;
      }

      id = R.id.un_look;
      FrameLayout unLook = ViewBindings.findChildViewById(rootView, id);
      if (unLook == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new DetailsSelectItemBinding((RelativeLayout) rootView, itemCard, itemImg, itemNum,
          selectLook, unLook);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
