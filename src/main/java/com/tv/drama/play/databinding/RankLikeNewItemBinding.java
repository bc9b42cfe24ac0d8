/*
 * Gives typed access to the six children of an inflated rank_like_new_item row. It follows the
 * same flow as the other row bindings: inflate builds the view tree, optionally attaches it, and
 * calls bind. bind finds each child by id in order and throws a NullPointerException on the first
 * absent one, naming it by resource name. collectBtn and notCollectBtn are separate views, so
 * switching between them is left to whoever holds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

/**
 * Binds rank_like_new_item: a drama row with cover, title, details and play count; collect_btn
 * collects, not_collect_btn (shown once collected) removes it.
 */
public final class RankLikeNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView notCollectBtn;

  @NonNull
  public final TextView playNum;

  private RankLikeNewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView collectBtn,
      @NonNull TextView detailsText, @NonNull ImageView itemImg, @NonNull TextView itemTitle,
      @NonNull TextView notCollectBtn, @NonNull TextView playNum) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.detailsText = detailsText;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.notCollectBtn = notCollectBtn;
    this.playNum = playNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static RankLikeNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLikeNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_like_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLikeNewItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if not_collect_btn is absent, the first four lookups succeed and id is left at
    // R.id.not_collect_btn. The break then skips to the throw, so play_num is never checked.
    missingId: {
      id = R.id.collect_btn;
      TextView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.not_collect_btn;
      TextView notCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (notCollectBtn == null) {
        break missingId;
      }

      id = R.id.play_num;
      TextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      // Reached only when all six views are non-null; the root must be a RelativeLayout for the
      // cast to succeed.
      return new RankLikeNewItemBinding((RelativeLayout) rootView, collectBtn, detailsText, itemImg,
          itemTitle, notCollectBtn, playNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
