/*
 * Gives typed references to the views of the activity_drama_rank layout, whose root is a
 * LinearLayout with five required child views. The inflate methods build the view tree and pass
 * its root to bind. bind looks up each child by id and builds the binding through the private
 * constructor only when all five exist; otherwise it throws with the missing id's name.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.drama.play.R;
import com.tv.drama.play.weigets.CommonHeaderBar;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class ActivityDramaRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hasDataTip;

  @NonNull
  public final RecyclerView resultRev;

  @NonNull
  public final SmartRefreshLayout rfs;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final CommonHeaderBar titleBar;

  /**
   * Reachable only through bind, after every lookup has succeeded, so each field holds a non-null
   * view.
   */
  private ActivityDramaRankBinding(@NonNull LinearLayout rootView, @NonNull TextView hasDataTip,
      @NonNull RecyclerView resultRev, @NonNull SmartRefreshLayout rfs,
      @NonNull StatusBarPaddingView statusBarPadding, @NonNull CommonHeaderBar titleBar) {
    this.rootView = rootView;
    this.hasDataTip = hasDataTip;
    this.resultRev = resultRev;
    this.rfs = rfs;
    this.statusBarPadding = statusBarPadding;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns this layout's root and not the parent.
    // When attachToParent is true, the root is then added to parent by hand, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_drama_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order has_data_tip, result_rev, rfs, status_bar_padding, title_bar. The
    // first one that is missing ends the block, and it is the only one reported.
    missingId: {
      id = R.id.has_data_tip;
      TextView hasDataTip = ViewBindings.findChildViewById(rootView, id);
      if (hasDataTip == null) {
        break missingId;
      }

      id = R.id.result_rev;
      RecyclerView resultRev = ViewBindings.findChildViewById(rootView, id);
      if (resultRev == null) {
        break missingId;
      }

      id = R.id.rfs;
      SmartRefreshLayout rfs = ViewBindings.findChildViewById(rootView, id);
      if (rfs == null) {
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

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here, even though all five children were found.
      return new ActivityDramaRankBinding((LinearLayout) rootView, hasDataTip, resultRev, rfs,
          statusBarPadding, titleBar);
    }
    // Maps the numeric id of the first missing view to its resource name, so the exception message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
