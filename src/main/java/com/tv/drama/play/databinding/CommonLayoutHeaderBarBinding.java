/*
 * Binds the shared header bar layout, an AppCompatImageView and two AppCompatTextViews on a
 * ConstraintLayout root. bind looks up ivLeft, then takes the root itself as the public root
 * field, then looks up tvRight and tvTitle. The binding is built only when all three IDs resolve;
 * otherwise a NullPointerException names the missing one. inflate creates the tree from
 * R.layout.common_layout_header_bar and delegates to bind.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class CommonLayoutHeaderBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  /**
   * Not found by ID; bind stores the root view here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommonLayoutHeaderBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.root = root;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the header root, which bind expects; the next
    // step attaches it when asked.
    View root = inflater.inflate(R.layout.common_layout_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutHeaderBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The cast runs only after ivLeft is found, so a missing ivLeft reports NullPointerException
      // even when the root has the wrong type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once for the private field behind getRoot and once as root.
      return new CommonLayoutHeaderBarBinding((ConstraintLayout) rootView, ivLeft, root, tvRight,
          tvTitle);
    }
    // Names the failed ID; this path can be reached from any of the three lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
