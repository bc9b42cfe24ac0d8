/*
 * Binds the info_selection_item layout: a LinearLayout root holding an index text, a
 * RelativeLayout item container, a lock image and a Lottie play-status animation view. bind looks
 * each one up once, and the final fields then hold them for the instance's lifetime. A missing
 * view aborts construction with an exception that names it.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tv.drama.play.R;

public final class InfoSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoIndex;

  /**
   * This is a descendant found by ID and distinct from rootView; the outer LinearLayout is
   * reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LottieAnimationView playStatus;

  private InfoSelectionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView infoIndex,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView lock,
      @NonNull LottieAnimationView playStatus) {
    this.rootView = rootView;
    this.infoIndex = infoIndex;
    this.itemRoot = itemRoot;
    this.lock = lock;
    this.playStatus = playStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.info_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_index;
      TextView infoIndex = ViewBindings.findChildViewById(rootView, id);
      if (infoIndex == null) {
        break missingId;
      }

      id = R.id.item_root;
      RelativeLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so a break leaves it on the view that failed.
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.play_status;
      LottieAnimationView playStatus = ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the inflated root
      // to be a LinearLayout.
      return new InfoSelectionItemBinding((LinearLayout) rootView, infoIndex, itemRoot, lock,
          playStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
