/*
 * Wraps the privacy dialog layout so callers reach its two buttons, one checkbox and nine text
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * tree from R.layout.app_privacy_dialog and passes its root to bind. bind searches for each of the
 * twelve required children by ID in a fixed order and constructs the binding only when every one
 * is present. The first absent ID ends the search with a NullPointerException naming that ID, so a
 * half-filled instance is never returned. The root itself must be a LinearLayout, since bind casts
 * it without a check.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class AppPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPrivateCancel;

  @NonNull
  public final Button btPrivateGo;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final TextView checkText1;

  @NonNull
  public final TextView checkText2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUgency;

  private AppPrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btPrivateCancel,
      @NonNull Button btPrivateGo, @NonNull CheckBox checkAgree, @NonNull TextView checkText1,
      @NonNull TextView checkText2, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
      @NonNull TextView tvPrivate, @NonNull TextView tvUgency) {
    this.rootView = rootView;
    this.btPrivateCancel = btPrivateCancel;
    this.btPrivateGo = btPrivateGo;
    this.checkAgree = checkAgree;
    this.checkText1 = checkText1;
    this.checkText2 = checkText2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvPrivate = tvPrivate;
    this.tvUgency = tvUgency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes have nothing to be resolved
    // against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than the layout's own root, and bind needs the latter. Passing the parent
    // still lets it build matching layout parameters.
    View root = inflater.inflate(R.layout.app_privacy_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with NullPointerException, so
      // callers asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPrivacyDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path below; the
    // success path returns from inside it.
    missingId: {
      id = R.id.bt_private_cancel;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view carries the ID.
      Button btPrivateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btPrivateCancel == null) {
        break missingId;
      }

      id = R.id.bt_private_go;
      Button btPrivateGo = ViewBindings.findChildViewById(rootView, id);
      if (btPrivateGo == null) {
        break missingId;
      }

      id = R.id.check_agree;
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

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

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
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

      // Reached only once all twelve lookups succeed; the unchecked cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new AppPrivacyDialogBinding((LinearLayout) rootView, btPrivateCancel, btPrivateGo,
          checkAgree, checkText1, checkText2, tvContent1, tvContent2, tvContent3, tvContent4,
          tvContent5, tvPrivate, tvUgency);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so a missing
    // tv_ugency, for example, is reported by a name ending in id/tv_ugency rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
