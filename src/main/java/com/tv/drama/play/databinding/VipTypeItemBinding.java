/*
 * Gives typed access to the views of one VIP plan card: the gold background, the prices, the
 * title, the type label and the root itself. inflate inflates vip_type_item and passes its root to
 * bind, which finds the six child views before building the object. The vipTypeItem field is not
 * looked up: it is the same RelativeLayout object as the root that getRoot returns.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

/**
 * Binds vip_type_item, one VIP plan card. The root itself has the id vip_type_item and is also the
 * vipTypeItem field, whose background marks the chosen plan; gold_bg shows on the chosen one too.
 */
public final class VipTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View goldBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDay;

  @NonNull
  public final TextView vipOPrice;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final TextView vipType;

  /**
   * The same object as rootView; it is kept as a separate field so callers can reach the card root
   * by its layout id.
   */
  @NonNull
  public final RelativeLayout vipTypeItem;

  private VipTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull View goldBg,
      @NonNull TextView price, @NonNull TextView priceDay, @NonNull TextView vipOPrice,
      @NonNull TextView vipTitle, @NonNull TextView vipType, @NonNull RelativeLayout vipTypeItem) {
    this.rootView = rootView;
    this.goldBg = goldBg;
    this.price = price;
    this.priceDay = priceDay;
    this.vipOPrice = vipOPrice;
    this.vipTitle = vipTitle;
    this.vipType = vipType;
    this.vipTypeItem = vipTypeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; it is added to the parent just below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // The six children are checked in the order gold_bg, price, price_day, vip_o_price, vip_title,
    // vip_type. The first missing one breaks out of the block with id still set to it, so the
    // exception names that view and none after it.
    missingId: {
      id = R.id.gold_bg;
      View goldBg = ViewBindings.findChildViewById(rootView, id);
      if (goldBg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_day;
      TextView priceDay = ViewBindings.findChildViewById(rootView, id);
      if (priceDay == null) {
        break missingId;
      }

      id = R.id.vip_o_price;
      TextView vipOPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipOPrice == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.vip_type;
      TextView vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and never the root
      // itself, so the root's own id would not be found that way; the root is cast directly
      // instead.
      RelativeLayout vipTypeItem = (RelativeLayout) rootView;

      return new VipTypeItemBinding((RelativeLayout) rootView, goldBg, price, priceDay, vipOPrice,
          vipTitle, vipType, vipTypeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
