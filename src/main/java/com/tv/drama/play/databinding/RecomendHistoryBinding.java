/*
 * Holds typed references to the views of the recomend_history layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required child by ID and stops at the first one that is absent. It then
 * either builds the binding or throws a NullPointerException naming that ID. The root returned by
 * getRoot is a RelativeLayout, while the public rootView field is a separate NestedScrollView
 * child found by the root_view ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class RecomendHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView hasDataTip;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout viewLayout;

  private RecomendHistoryBinding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout emptyView,
      @NonNull TextView hasDataTip, @NonNull RecyclerView historyList,
      @NonNull NestedScrollView rootView, @NonNull LinearLayout viewLayout) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.hasDataTip = hasDataTip;
    this.historyList = historyList;
    this.rootView = rootView;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecomendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and addView below
    // does the attaching, so bind always receives the layout's own root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.recomend_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomendHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception names the first missing view; if has_data_tip and history_list were both absent,
    // only has_data_tip is reported.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.has_data_tip;
      TextView hasDataTip = ViewBindings.findChildViewById(rootView, id);
      if (hasDataTip == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.root_view;
      NestedScrollView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-ID error.
      return new RecomendHistoryBinding((RelativeLayout) rootView, emptyView, hasDataTip,
          historyList, rootView2, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
