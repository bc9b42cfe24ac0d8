/*
 * Gives typed access to the four views of the dialog_vip_agree_treaty layout, built by inflating
 * it or by wrapping a view that is already inflated. Both inflate overloads end in bind. Bind
 * finds each view by id in a fixed order and returns a binding only when all four exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DialogVipAgreeTreatyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here view_layout is a LinearLayout; the lookup is generic, so a layout giving that id another
   * type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final TextView vipTreaty;

  @NonNull
  public final TextView vipTreatyAgree;

  @NonNull
  public final TextView vipTreatyCancel;

  private DialogVipAgreeTreatyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewLayout, @NonNull TextView vipTreaty,
      @NonNull TextView vipTreatyAgree, @NonNull TextView vipTreatyCancel) {
    this.rootView = rootView;
    this.viewLayout = viewLayout;
    this.vipTreaty = vipTreaty;
    this.vipTreatyAgree = vipTreatyAgree;
    this.vipTreatyCancel = vipTreatyCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAgreeTreatyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAgreeTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not the parent; a true attachToParent
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_agree_treaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAgreeTreatyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Stops at the first miss in this order; with vip_treaty and vip_treaty_cancel both absent,
      // vip_treaty is reported.
      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.vip_treaty;
      TextView vipTreaty = ViewBindings.findChildViewById(rootView, id);
      if (vipTreaty == null) {
        break missingId;
      }

      id = R.id.vip_treaty_agree;
      TextView vipTreatyAgree = ViewBindings.findChildViewById(rootView, id);
      if (vipTreatyAgree == null) {
        break missingId;
      }

      id = R.id.vip_treaty_cancel;
      TextView vipTreatyCancel = ViewBindings.findChildViewById(rootView, id);
      if (vipTreatyCancel == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new DialogVipAgreeTreatyBinding((RelativeLayout) rootView, viewLayout, vipTreaty,
          vipTreatyAgree, vipTreatyCancel);
    }
    // getResourceName turns the failing id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
