/*
 * Gives typed access to the five views of the dialog_sign layout, built by inflating it or by
 * wrapping a view that is already inflated. Both inflate overloads end in bind. Bind finds each
 * view by id in a fixed order, casts the root to RelativeLayout and passes everything to the
 * private constructor. A missing view stops the search and raises a NullPointerException that
 * names its id.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final TextView signHead;

  @NonNull
  public final ConstraintLayout viewLayout;

  private DialogSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView itemImg, @NonNull TextView playBtn, @NonNull TextView signHead,
      @NonNull ConstraintLayout viewLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.itemImg = itemImg;
    this.playBtn = playBtn;
    this.signHead = signHead;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached; the caller attaches getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back instead of the parent; attaching,
    // if asked for, is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss in this order; with item_img and sign_head both absent, the
      // exception names item_img.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.play_btn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.sign_head;
      TextView signHead = ViewBindings.findChildViewById(rootView, id);
      if (signHead == null) {
        break missingId;
      }

      id = R.id.view_layout;
      ConstraintLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a non-RelativeLayout root fails this cast
      // with ClassCastException.
      return new DialogSignBinding((RelativeLayout) rootView, closeBtn, itemImg, playBtn, signHead,
          viewLayout);
    }
    // Reached only by a break; getResourceName converts the id to a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
