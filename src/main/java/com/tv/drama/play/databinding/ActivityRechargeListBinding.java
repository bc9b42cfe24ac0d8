/*
 * Wraps the activity_recharge_list layout, holding its root LinearLayout and four required child
 * views as typed final fields. Both inflate overloads funnel into bind, which finds each child by
 * id and then either builds the binding through the private constructor or throws, so no instance
 * ever holds a null view.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;
import com.tv.drama.play.weigets.CommonHeaderBar;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class ActivityRechargeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final SwipeRefreshLayout smartLayout;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final CommonHeaderBar titleBar;

  private ActivityRechargeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rechargeList, @NonNull SwipeRefreshLayout smartLayout,
      @NonNull StatusBarPaddingView statusBarPadding, @NonNull CommonHeaderBar titleBar) {
    this.rootView = rootView;
    this.rechargeList = rechargeList;
    this.smartLayout = smartLayout;
    this.statusBarPadding = statusBarPadding;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root rather than parent,
    // which is what bind expects; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recharge_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id still holding the id just tried, skipping the return and
    // reaching the throw; lookups run in the written order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.recharge_list;
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SwipeRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_padding;
      StatusBarPaddingView statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonHeaderBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new ActivityRechargeListBinding((LinearLayout) rootView, rechargeList, smartLayout,
          statusBarPadding, titleBar);
    }
    // Example: if recharge_list is found but smart_layout is absent, id is left at
    // R.id.smart_layout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
