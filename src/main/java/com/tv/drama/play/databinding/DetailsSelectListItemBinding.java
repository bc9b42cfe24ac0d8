/*
 * Connects the details_select_list_item layout, a FrameLayout root that wraps a single
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which returns a binding
 * holding that list or throws an exception naming the id it could not find.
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

public final class DetailsSelectListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView selectRev;

  private DetailsSelectListItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView selectRev) {
    this.rootView = rootView;
    this.selectRev = selectRev;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that parent only supplies LayoutParams; adding the view is
    // done by hand, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.details_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsSelectListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found for the error below.
    int id;
    missingId: {
      // select_rev is the only required child, so it is the only id the error message can ever
      // name.
      id = R.id.select_rev;
      RecyclerView selectRev = ViewBindings.findChildViewById(rootView, id);
      if (selectRev == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new DetailsSelectListItemBinding((FrameLayout) rootView, selectRev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
