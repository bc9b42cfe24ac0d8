/*
 * Gives typed access to the six required children of the recommend_history_item layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout without letting the inflater
 * attach it, optionally add it to the parent, and pass the root to bind. bind looks up item_card,
 * item_img, item_num, item_title, play_Btn and play_num in that order. It either returns a binding
 * holding all of them or throws for the first one not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class RecommendHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout playBtn;

  @NonNull
  public final TextView playNum;

  private RecommendHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView itemCard, @NonNull ImageView itemImg, @NonNull TextView itemNum,
      @NonNull TextView itemTitle, @NonNull LinearLayout playBtn, @NonNull TextView playNum) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.playBtn = playBtn;
    this.playNum = playNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still gives layout params, and
    // attachToParent alone decides whether addView runs, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block; id is reassigned before each lookup so
    // the error names the view that failed, and views after it are never searched.
    missingId: {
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

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The mixed-case ID play_Btn must match the layout exactly, or bind throws naming it.
      id = R.id.play_Btn;
      LinearLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_num;
      TextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      return new RecommendHistoryItemBinding((RelativeLayout) rootView, itemCard, itemImg, itemNum,
          itemTitle, playBtn, playNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
