/*
 * Binds the item_random_user layout: a LinearLayout root containing a cash text, a
 * ShapeableImageView icon and a name text. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind either returns all three
 * references or throws for the first one that is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.tv.drama.play.R;

public final class ItemRandomUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userCash;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemRandomUserBinding(@NonNull LinearLayout rootView, @NonNull TextView userCash,
      @NonNull ShapeableImageView userIcon, @NonNull TextView userName) {
    // Fields are assigned once here and never reassigned, so every field on an instance refers to
    // a view inside rootView.
    this.rootView = rootView;
    this.userCash = userCash;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_random_user, parent, false);
    // If attachToParent is true while parent is null, this call throws, so the flag is only valid
    // together with a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandomUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order user_cash, user_icon, user_name; if user_icon is absent, id stays
      // at R.id.user_icon and user_name is never searched.
      id = R.id.user_cash;
      TextView userCash = ViewBindings.findChildViewById(rootView, id);
      if (userCash == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the three children have already been checked as
      // non-null.
      return new ItemRandomUserBinding((LinearLayout) rootView, userCash, userIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
