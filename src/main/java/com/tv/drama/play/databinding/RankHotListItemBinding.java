/*
 * Follows the same inflate-then-bind path as the other row bindings, but with one required child.
 * bind checks a single id, rank_list, and throws a NullPointerException naming it when that view
 * is absent. Otherwise it stores the root, which must be a FrameLayout, and the list for the life
 * of the binding.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

/**
 * Binds rank_hot_list_item, one column of the horizontally scrolled hot lists, holding its own
 * rank_list of rank_hot_item rows.
 */
public final class RankHotListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rankList;

  private RankHotListItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rankList) {
    this.rootView = rootView;
    this.rankList = rankList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_hot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankHotListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rank_list;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new RankHotListItemBinding((FrameLayout) rootView, rankList);
    }
    // getResourceName returns the full name, package:id/rank_list here, so the message reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
