/*
 * Wraps the activity_setting layout as a LinearLayout root plus twelve required children, kept as
 * public final fields: five RelativeLayouts, an ImageView, a padding view, a Switch, a header bar
 * and three TextViews. Callers get an instance from either inflate overload or from bind on an
 * already inflated view. Every path ends in bind, which resolves the twelve ids in a fixed order
 * before calling the private constructor. Once built, the binding holds view references only and
 * has no mutable state.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;
import com.tv.drama.play.weigets.CommonHeaderBar;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout relUpgrade;

  @NonNull
  public final RelativeLayout rlAdRecommend;

  @NonNull
  public final RelativeLayout rlUserXy;

  @NonNull
  public final RelativeLayout rlYsYc;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final Switch switchOpen;

  @NonNull
  public final CommonHeaderBar titleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersi;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private so that only bind, after all twelve lookups succeed, can create an instance; the
   * arguments are stored without further checks.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clearCache,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout relUpgrade,
      @NonNull RelativeLayout rlAdRecommend, @NonNull RelativeLayout rlUserXy,
      @NonNull RelativeLayout rlYsYc, @NonNull StatusBarPaddingView statusBarPadding,
      @NonNull Switch switchOpen, @NonNull CommonHeaderBar titleBar, @NonNull TextView tvLogout,
      @NonNull TextView tvVersi, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.ivArrow = ivArrow;
    this.relUpgrade = relUpgrade;
    this.rlAdRecommend = rlAdRecommend;
    this.rlUserXy = rlUserXy;
    this.rlYsYc = rlYsYc;
    this.statusBarPadding = statusBarPadding;
    this.switchOpen = switchOpen;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.tvVersi = tvVersi;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root, which the caller must place in a window or
    // container itself, for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself rather than
    // parent, which bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block with id set to the id just tried, skipping the
    // return and falling through to the throw.
    missingId: {
      id = R.id.clear_cache;
      RelativeLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rel_upgrade;
      RelativeLayout relUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (relUpgrade == null) {
        break missingId;
      }

      id = R.id.rl_ad_recommend;
      RelativeLayout rlAdRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlAdRecommend == null) {
        break missingId;
      }

      id = R.id.rl_user_xy;
      RelativeLayout rlUserXy = ViewBindings.findChildViewById(rootView, id);
      if (rlUserXy == null) {
        break missingId;
      }

      id = R.id.rl_ys_yc;
      RelativeLayout rlYsYc = ViewBindings.findChildViewById(rootView, id);
      if (rlYsYc == null) {
        break missingId;
      }

      id = R.id.status_bar_padding;
      StatusBarPaddingView statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      id = R.id.switch_open;
      // The lookup is generic, so the cast to Switch happens at this assignment; a view with this
      // id of another type fails with ClassCastException rather than returning null.
      Switch switchOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonHeaderBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_versi;
      TextView tvVersi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersi == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root cast requires the activity_setting root to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, clearCache, ivArrow, relUpgrade,
          rlAdRecommend, rlUserXy, rlYsYc, statusBarPadding, switchOpen, titleBar, tvLogout, tvVersi,
          tvVersionName);
    }
    // Example: if the first six views exist but status_bar_padding does not, id holds
    // R.id.status_bar_padding and the message names it; views after it are never looked up, so a
    // second missing view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
