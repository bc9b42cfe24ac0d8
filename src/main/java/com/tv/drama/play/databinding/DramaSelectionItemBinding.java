/*
 * Binds the drama_selection_item layout to five typed fields, one of them a Lottie animation view.
 * Instances come from inflate, which inflates the layout and delegates to bind, or from bind on a
 * tree the caller already has. bind resolves each child by ID in a fixed order and builds the
 * binding only when all are found. Otherwise it throws with the first missing ID's name.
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

public final class DramaSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dramaIndex;

  @NonNull
  public final TextView dramaText;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LottieAnimationView playStatus;

  private DramaSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dramaIndex, @NonNull TextView dramaText,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView lock,
      @NonNull LottieAnimationView playStatus) {
    this.rootView = rootView;
    this.dramaIndex = dramaIndex;
    this.dramaText = dramaText;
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
  public static DramaSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout use the parent's LayoutParams while attachment
    // stays under this method's control. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.drama_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaSelectionItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the labelled block knows which ID was missing.
    // For example, a tree without play_status leaves id at R.id.play_status.
    int id;
    missingId: {
      id = R.id.drama_index;
      LinearLayout dramaIndex = ViewBindings.findChildViewById(rootView, id);
      if (dramaIndex == null) {
        break missingId;
      }

      id = R.id.drama_text;
      TextView dramaText = ViewBindings.findChildViewById(rootView, id);
      if (dramaText == null) {
        break missingId;
      }

      id = R.id.item_root;
      RelativeLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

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

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new DramaSelectionItemBinding((LinearLayout) rootView, dramaIndex, dramaText,
          itemRoot, lock, playStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
