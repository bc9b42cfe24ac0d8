/*
 * Binds the category drama list layout to six typed child views under a RelativeLayout root, among
 * them a RecyclerView, a SmartRefreshLayout and a LottieAnimationView. inflate creates the tree
 * from R.layout.category_drama_list and hands the root to bind. bind looks up the six child IDs in
 * order and constructs the binding only when all of them resolve. Otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.drama.play.R;

public final class CategoryDramaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView hasDataTip;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final SmartRefreshLayout sRfs;

  @NonNull
  public final RelativeLayout viewLayout;

  private CategoryDramaListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardList, @NonNull TextView hasDataTip,
      @NonNull LottieAnimationView lavLoading, @NonNull LinearLayout loading,
      @NonNull SmartRefreshLayout sRfs, @NonNull RelativeLayout viewLayout) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.hasDataTip = hasDataTip;
    this.lavLoading = lavLoading;
    this.loading = loading;
    this.sRfs = sRfs;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root; the manual
    // addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.category_drama_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDramaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress; the six lookups run in field order and stop at the first
      // null.
      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.has_data_tip;
      TextView hasDataTip = ViewBindings.findChildViewById(rootView, id);
      if (hasDataTip == null) {
        break missingId;
      }

      id = R.id.lavLoading;
      // The declared type must match the view in the layout: findChildViewById hands the view back
      // as the requested type unchecked, so a mismatch surfaces as ClassCastException on this
      // assignment.
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.s_rfs;
      SmartRefreshLayout sRfs = ViewBindings.findChildViewById(rootView, id);
      if (sRfs == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout only after every child has been found.
      return new CategoryDramaListBinding((RelativeLayout) rootView, cardList, hasDataTip,
          lavLoading, loading, sRfs, viewLayout);
    }
    // Converts the failing numeric ID to its resource name for the message; nothing is returned on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
