/*
 * Connects the dialog_create_pay_order layout, a LinearLayout root with a Lottie animation and two
 * text views, to typed fields. Both inflate overloads end in bind, which requires the three
 * children by id and throws, naming the first missing one. The dialogLoadingView field is not a
 * child at all but the root reused, so it is the same object that getRoot returns.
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

public final class DialogCreatePayOrderBinding implements ViewBinding {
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
   * Only bind calls this, and only once every required view has been found.
   */
  private DialogCreatePayOrderBinding(@NonNull LinearLayout rootView,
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
  public static DialogCreatePayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies LayoutParams, and the manual addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePayOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found for the error below.
    int id;
    missingId: {
      // As the first check, ad_loading is the id reported when it is missing, even if later
      // children are missing too.
      id = R.id.ad_loading;
      LottieAnimationView adLoading = ViewBindings.findChildViewById(rootView, id);
      if (adLoading == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root cannot be found by its own id and
      // is cast instead; this step has no null check and is never reported as missing.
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

      // getRoot and dialogLoadingView end up holding the same LinearLayout, and a root of any
      // other type throws ClassCastException.
      return new DialogCreatePayOrderBinding((LinearLayout) rootView, adLoading, dialogLoadingView,
          tipText, tipTextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
