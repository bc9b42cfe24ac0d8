/*
 * Gives typed references to the views of the activity_drama_info layout, so callers need no
 * repeated id lookups. Either inflate method builds the view tree and hands its root to bind,
 * which looks up each required child by id and passes them all to the private constructor. bind
 * can also be called directly on a tree that is already inflated. Because the constructor is
 * reached only after every lookup succeeds, an instance always holds all twenty child views plus
 * the RelativeLayout root, and the final fields never change afterwards.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tv.drama.play.R;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class ActivityDramaInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the passed view to that type;
   * callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child that bind found under the matching id, with the type its
   * lookup was assigned to. If the layout changes a view's class, the field and the lookup in bind
   * must change with it, or the assignment throws ClassCastException at run time.
   */
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final FrameLayout bgShape;

  @NonNull
  public final NestedScrollView body;

  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoCollect;

  @NonNull
  public final TextView infoDesc;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final LinearLayout infoNotCollect;

  @NonNull
  public final TextView infoNum;

  @NonNull
  public final LinearLayout infoPlay;

  @NonNull
  public final TextView infoPlayNum;

  @NonNull
  public final TabLayout infoSelectTab;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoTitleHead;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityDramaInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull FrameLayout bgShape, @NonNull NestedScrollView body,
      @NonNull RecyclerView collectList, @NonNull TextView info, @NonNull LinearLayout infoCollect,
      @NonNull TextView infoDesc, @NonNull ImageView infoImg, @NonNull LinearLayout infoNotCollect,
      @NonNull TextView infoNum, @NonNull LinearLayout infoPlay, @NonNull TextView infoPlayNum,
      @NonNull TabLayout infoSelectTab, @NonNull TextView infoTitle, @NonNull TextView infoTitleHead,
      @NonNull AppCompatImageView ivLeft, @NonNull LinearLayout refresh,
      @NonNull RecyclerView selectList, @NonNull StatusBarPaddingView statusBarPadding,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.bgShape = bgShape;
    this.body = body;
    this.collectList = collectList;
    this.info = info;
    this.infoCollect = infoCollect;
    this.infoDesc = infoDesc;
    this.infoImg = infoImg;
    this.infoNotCollect = infoNotCollect;
    this.infoNum = infoNum;
    this.infoPlay = infoPlay;
    this.infoPlayNum = infoPlayNum;
    this.infoSelectTab = infoSelectTab;
    this.infoTitle = infoTitle;
    this.infoTitleHead = infoTitleHead;
    this.ivLeft = ivLeft;
    this.refresh = refresh;
    this.selectList = selectList;
    this.statusBarPadding = statusBarPadding;
    this.viewTop = viewTop;
  }

  /**
   * Returns the outermost view of the layout, the one to place on screen, for instance with
   * setContentView; the return type is narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityDramaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always false so that inflate returns the layout's own root rather than
   * the parent, which is what bind needs, while a non-null parent still supplies LayoutParams.
   * When attachToParent is true the root is added by hand, so parent must not be null in that
   * case.
   */
  @NonNull
  public static ActivityDramaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drama_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty required children under rootView in a fixed order and builds the binding
   * only if all are found. rootView must itself be a RelativeLayout, or the cast before the
   * constructor throws ClassCastException even when every child exists.
   */
  @NonNull
  public static ActivityDramaInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Only the first missing view is reported, because the lookups stop there. For example, if
    // bg_img is found but bg_shape is not, the block is left while id holds R.id.bg_shape, and no
    // later ids are checked.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_shape;
      FrameLayout bgShape = ViewBindings.findChildViewById(rootView, id);
      if (bgShape == null) {
        break missingId;
      }

      id = R.id.body;
      NestedScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.collect_list;
      RecyclerView collectList = ViewBindings.findChildViewById(rootView, id);
      if (collectList == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_collect;
      LinearLayout infoCollect = ViewBindings.findChildViewById(rootView, id);
      if (infoCollect == null) {
        break missingId;
      }

      id = R.id.info_desc;
      TextView infoDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoDesc == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.info_not_collect;
      LinearLayout infoNotCollect = ViewBindings.findChildViewById(rootView, id);
      if (infoNotCollect == null) {
        break missingId;
      }

      id = R.id.info_num;
      TextView infoNum = ViewBindings.findChildViewById(rootView, id);
      if (infoNum == null) {
        break missingId;
      }

      id = R.id.info_play;
      LinearLayout infoPlay = ViewBindings.findChildViewById(rootView, id);
      if (infoPlay == null) {
        break missingId;
      }

      id = R.id.info_play_num;
      TextView infoPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (infoPlayNum == null) {
        break missingId;
      }

      id = R.id.info_select_tab;
      TabLayout infoSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (infoSelectTab == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_title_head;
      TextView infoTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleHead == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.status_bar_padding;
      StatusBarPaddingView statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      // view_top is bound as a RelativeLayout here, while the search binding binds the same id
      // name as a LinearLayout; each binding's field types follow its own layout.
      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityDramaInfoBinding((RelativeLayout) rootView, bgImg, bgShape, body,
          collectList, info, infoCollect, infoDesc, infoImg, infoNotCollect, infoNum, infoPlay,
          infoPlayNum, infoSelectTab, infoTitle, infoTitleHead, ivLeft, refresh, selectList,
          statusBarPadding, viewTop);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric id into its
    // package:id/name form, so the message names the missing view, for example ending in
    // id/bg_shape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
