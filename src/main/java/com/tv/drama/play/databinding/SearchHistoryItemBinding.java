/*
 * Binds the search_history_item layout, a LinearLayout root holding an ImageView and a TextView
 * found by ID. inflate builds the view tree and defers to bind. bind checks del_history_item and
 * then history_text, and throws a NullPointerException naming the first one absent.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delHistoryItem;

  @NonNull
  public final TextView historyText;

  private SearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delHistoryItem, @NonNull TextView historyText) {
    this.rootView = rootView;
    this.delHistoryItem = delHistoryItem;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the throw with id set
    // to the lookup that failed; if del_history_item is missing, history_text is never looked up.
    missingId: {
      id = R.id.del_history_item;
      ImageView delHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (delHistoryItem == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      return new SearchHistoryItemBinding((LinearLayout) rootView, delHistoryItem, historyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
