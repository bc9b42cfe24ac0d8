/*
 * Gives typed access to the seven views of the dialog_wechat_login layout, built by inflating it
 * or by wrapping a view that is already inflated. Both inflate overloads delegate to bind. Bind
 * looks up each view by id in a fixed order and throws a NullPointerException naming the first one
 * not found. Unlike the dialog bindings whose root is a RelativeLayout, this one requires a
 * ConstraintLayout root and exposes a CheckBox among its views.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DialogWechatLoginBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWechatLog;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final TextView checkText1;

  @NonNull
  public final TextView checkText2;

  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUgency;

  private DialogWechatLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWechatLog, @NonNull CheckBox checkAgree, @NonNull TextView checkText1,
      @NonNull TextView checkText2, @NonNull LinearLayout privacyContainer,
      @NonNull TextView tvPrivate, @NonNull TextView tvUgency) {
    this.rootView = rootView;
    this.btnWechatLog = btnWechatLog;
    this.checkAgree = checkAgree;
    this.checkText1 = checkText1;
    this.checkText2 = checkText2;
    this.privacyContainer = privacyContainer;
    this.tvPrivate = tvPrivate;
    this.tvUgency = tvUgency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must attach getRoot() and parent layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; attaching is
    // manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss in this order; if check_agree and tv_private are both
      // absent, the message names check_agree.
      id = R.id.btn_wechat_log;
      TextView btnWechatLog = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLog == null) {
        break missingId;
      }

      id = R.id.check_agree;
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      // The ids checkText1 and checkText2 keep their camel-case form in the generated id class, so
      // the field and id names match here.
      id = R.id.checkText1;
      TextView checkText1 = ViewBindings.findChildViewById(rootView, id);
      if (checkText1 == null) {
        break missingId;
      }

      id = R.id.checkText2;
      TextView checkText2 = ViewBindings.findChildViewById(rootView, id);
      if (checkText2 == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_ugency;
      TextView tvUgency = ViewBindings.findChildViewById(rootView, id);
      if (tvUgency == null) {
        break missingId;
      }

      // Reached once all seven views were found; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new DialogWechatLoginBinding((ConstraintLayout) rootView, btnWechatLog, checkAgree,
          checkText1, checkText2, privacyContainer, tvPrivate, tvUgency);
    }
    // Reached only through a break; getResourceName renders the failing id as package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
