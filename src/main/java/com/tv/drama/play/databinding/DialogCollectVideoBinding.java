/*
 * Connects the dialog_collect_video layout to typed fields: a LinearLayout root with two text
 * views (collect_no and collect_yes), a title text and two inner linear layouts. Both inflate
 * overloads end in bind, which looks up the five children in a fixed order and throws, naming the
 * first id that is absent. A binding is built only when all five lookups have succeeded.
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

public final class DialogCollectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectNo;

  @NonNull
  public final TextView collectYes;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Private and called only from bind after every lookup succeeded, so no public field is ever
   * null.
   */
  private DialogCollectVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView collectNo,
      @NonNull TextView collectYes, @NonNull LinearLayout editArea, @NonNull TextView tipsTitle,
      @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.collectNo = collectNo;
    this.collectYes = collectYes;
    this.editArea = editArea;
    this.tipsTitle = tipsTitle;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation so that parent only shapes the LayoutParams; attaching
    // is done afterwards and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_collect_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found for the error below.
    int id;
    missingId: {
      // Checks stop at the first miss; if collect_no and collect_yes exist but edit_area does not,
      // id stays at R.id.edit_area and that name ends up in the message.
      id = R.id.collect_no;
      TextView collectNo = ViewBindings.findChildViewById(rootView, id);
      if (collectNo == null) {
        break missingId;
      }

      id = R.id.collect_yes;
      TextView collectYes = ViewBindings.findChildViewById(rootView, id);
      if (collectYes == null) {
        break missingId;
      }

      id = R.id.edit_area;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // children were found.
      return new DialogCollectVideoBinding((LinearLayout) rootView, collectNo, collectYes, editArea,
          tipsTitle, viewLayout);
    }
    // The numeric id is turned into its package:type/entry name, so the exception shows which
    // layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
