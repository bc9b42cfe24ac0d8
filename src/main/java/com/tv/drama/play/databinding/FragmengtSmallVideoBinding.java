/*
 * Binds the fragmengt_small_video layout, exposing a FrameLayout container, a plain View and the
 * root itself. inflate creates the tree and delegates to bind, which looks up the two children by
 * ID and builds the binding only when both exist. The root is stored twice: privately as rootView
 * for getRoot, and publicly as rootView1.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class FragmengtSmallVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as rootView, taken from the root parameter in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout rootView1;

  @NonNull
  public final View viewLayout;

  private FragmengtSmallVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout rootView1,
      @NonNull View viewLayout) {
    this.rootView = rootView;
    this.container = container;
    this.rootView1 = rootView1;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmengtSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmengtSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmengt_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmengtSmallVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException before view_layout is checked, but if container is missing, the
      // NullPointerException comes first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      return new FragmengtSmallVideoBinding((RelativeLayout) rootView, container, rootLayout,
          viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
