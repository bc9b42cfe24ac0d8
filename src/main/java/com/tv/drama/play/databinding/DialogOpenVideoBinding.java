/*
 * Gives typed access to the views of the dialog_open_video layout, either by inflating it or by
 * wrapping a view that is already inflated. Both inflate overloads delegate to bind. Bind looks up
 * ten views by id, one after another, and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * are set once by the private constructor, which bind alone calls, so no field is ever null on a
 * returned instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DialogOpenVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adUnlock;

  @NonNull
  public final TextView adUnlockText;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView videoSplit;

  @NonNull
  public final ConstraintLayout viewLayout;

  @NonNull
  public final LinearLayout vipUnlock;

  private DialogOpenVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adUnlock,
      @NonNull TextView adUnlockText, @NonNull ImageView closeBtn,
      @NonNull LinearLayout layoutTitle, @NonNull ImageView lockImg, @NonNull TextView videoName,
      @NonNull TextView videoNum, @NonNull TextView videoSplit,
      @NonNull ConstraintLayout viewLayout, @NonNull LinearLayout vipUnlock) {
    this.rootView = rootView;
    this.adUnlock = adUnlock;
    this.adUnlockText = adUnlockText;
    this.closeBtn = closeBtn;
    this.layoutTitle = layoutTitle;
    this.lockImg = lockImg;
    this.videoName = videoName;
    this.videoNum = videoNum;
    this.videoSplit = videoSplit;
    this.viewLayout = viewLayout;
    this.vipUnlock = vipUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without parent layout params and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; the parent, when given,
    // only supplies layout params. Attaching happens by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block is left id still holds the
      // failing one; with lock_img and video_split both absent, the message names lock_img.
      id = R.id.ad_unlock;
      LinearLayout adUnlock = ViewBindings.findChildViewById(rootView, id);
      if (adUnlock == null) {
        break missingId;
      }

      id = R.id.ad_unlock_text;
      TextView adUnlockText = ViewBindings.findChildViewById(rootView, id);
      if (adUnlockText == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.lock_img;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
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

      id = R.id.video_split;
      TextView videoSplit = ViewBindings.findChildViewById(rootView, id);
      if (videoSplit == null) {
        break missingId;
      }

      id = R.id.view_layout;
      ConstraintLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.vip_unlock;
      LinearLayout vipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlock == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new DialogOpenVideoBinding((RelativeLayout) rootView, adUnlock, adUnlockText, closeBtn,
          layoutTitle, lockImg, videoName, videoNum, videoSplit, viewLayout, vipUnlock);
    }
    // getResourceName maps the integer id to a readable package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
