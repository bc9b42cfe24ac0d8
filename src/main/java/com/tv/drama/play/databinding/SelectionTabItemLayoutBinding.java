/*
 * Binds the selection_tab_item_layout, a LinearLayout root with a plain View child and a TextView
 * child. inflate creates the tree and delegates to bind. bind looks up tab_index and then
 * tab_name, and throws naming the first missing ID.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class SelectionTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying the tab_index ID satisfies bind; callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View tabIndex;

  @NonNull
  public final TextView tabName;

  private SelectionTabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View tabIndex,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabIndex = tabIndex;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent gives layout params only, and addView runs when
    // attachToParent is true, requiring a non-null parent.
    View root = inflater.inflate(R.layout.selection_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming that view; tab_name is never searched if
    // tab_index is absent.
    missingId: {
      id = R.id.tab_index;
      View tabIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabIndex == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      return new SelectionTabItemLayoutBinding((LinearLayout) rootView, tabIndex, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
