/*
 * Connects the dialog_ad_lock_loading layout, a LinearLayout root holding a Lottie animation and
 * two text views, to typed fields. Both inflate overloads end in bind, which checks the three
 * children by id and throws, naming the first one missing. The dialogLoadingView field is the root
 * itself, so it holds the same object that getRoot returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tv.drama.play.R;

public final class DialogAdLockLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView adLoading;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTextView1;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private DialogAdLockLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView adLoading, @NonNull LinearLayout dialogLoadingView,
      @NonNull TextView tipText, @NonNull TextView tipTextView1) {
    this.rootView = rootView;
    this.adLoading = adLoading;
    this.dialogLoadingView = dialogLoadingView;
    this.tipText = tipText;
    this.tipTextView1 = tipTextView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLockLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLockLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, which keeps the parent's
    // LayoutParams; the manual addView step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_ad_lock_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLockLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found for the error below.
    int id;
    missingId: {
      // ad_loading is checked first, so if several children are missing the error names this one.
      id = R.id.ad_loading;
      LottieAnimationView adLoading = ViewBindings.findChildViewById(rootView, id);
      if (adLoading == null) {
        break missingId;
      }

      // The root is reused by a cast instead of a lookup, because findChildViewById searches only
      // the children of rootView and would not find the root's own id; this step has no null
      // check, so it can never be the id that is reported.
      LinearLayout dialogLoadingView = (LinearLayout) rootView;

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tipTextView1;
      TextView tipTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView1 == null) {
        break missingId;
      }

      // The same cast is applied a second time, so getRoot and dialogLoadingView return one
      // LinearLayout.
      return new DialogAdLockLoadingBinding((LinearLayout) rootView, adLoading, dialogLoadingView,
          tipText, tipTextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
