/*
 * Gives typed access to the views of the dialog_first_play layout, either by inflating that layout
 * or by wrapping a view that is already inflated. Both inflate overloads end in bind. Bind looks
 * up seven views by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The private constructor sets the root and the final view fields once, and only bind
 * calls it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DialogFirstPlayBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final ConstraintLayout viewLayout;

  private DialogFirstPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull CardView itemCard, @NonNull ImageView itemImg, @NonNull TextView playBtn,
      @NonNull TextView videoName, @NonNull TextView videoNum,
      @NonNull ConstraintLayout viewLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.itemCard = itemCard;
    this.itemImg = itemImg;
    this.playBtn = playBtn;
    this.videoName = videoName;
    this.videoNum = videoNum;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; the
    // parent only supplies layout params, and attaching is done by hand next. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if play_btn and video_name are
      // both absent the exception names play_btn.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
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

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_num;
      TextView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      id = R.id.view_layout;
      ConstraintLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a RelativeLayout fails on
      // this cast with a ClassCastException.
      return new DialogFirstPlayBinding((RelativeLayout) rootView, closeBtn, itemCard, itemImg,
          playBtn, videoName, videoNum, viewLayout);
    }
    // Reached only by a break; getResourceName turns the integer id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
