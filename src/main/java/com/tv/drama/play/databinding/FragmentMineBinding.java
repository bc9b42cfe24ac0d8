/*
 * Inflates the fragment_mine layout and keeps typed references to eighteen of its descendant views
 * plus the RelativeLayout root, so callers reach them as fields instead of repeating lookups. Both
 * inflate overloads end in bind, which looks each view up once, in a fixed order, and throws on
 * the first one it cannot find. Only bind calls the private constructor, so an instance exists
 * only when every reference was found. Because every field is final, each one keeps pointing at
 * the same view for the instance's lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tv.drama.play.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top view is private and exposed through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView collectArea;

  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final LinearLayout dramaCollectArea;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final TextView toRechargeBtn;

  @NonNull
  public final ImageView userGender;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userProfile;

  @NonNull
  public final LinearLayout vip;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final ImageView vipTitle;

  @NonNull
  public final LinearLayout vipTitleBg;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView collectArea,
      @NonNull RecyclerView collectList, @NonNull LinearLayout dramaCollectArea,
      @NonNull LinearLayout emptyView, @NonNull ImageView imageView2, @NonNull ImageView ivSetting,
      @NonNull ShapeableImageView ivUserIcon, @NonNull TextView loginBtn,
      @NonNull TextView loginTips, @NonNull TextView toRechargeBtn, @NonNull ImageView userGender,
      @NonNull LinearLayout userInfo, @NonNull TextView userName,
      @NonNull LinearLayout userProfile, @NonNull LinearLayout vip, @NonNull TextView vipTime,
      @NonNull ImageView vipTitle, @NonNull LinearLayout vipTitleBg) {
    // Plain assignment with no checks here, because bind has already rejected every null before it
    // calls this constructor.
    this.rootView = rootView;
    this.collectArea = collectArea;
    this.collectList = collectList;
    this.dramaCollectArea = dramaCollectArea;
    this.emptyView = emptyView;
    this.imageView2 = imageView2;
    this.ivSetting = ivSetting;
    this.ivUserIcon = ivUserIcon;
    this.loginBtn = loginBtn;
    this.loginTips = loginTips;
    this.toRechargeBtn = toRechargeBtn;
    this.userGender = userGender;
    this.userInfo = userInfo;
    this.userName = userName;
    this.userProfile = userProfile;
    this.vip = vip;
    this.vipTime = vipTime;
    this.vipTitle = vipTitle;
    this.vipTitleBg = vipTitleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to return from a fragment's onCreateView; the public fields all point into
    // this same tree.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflation itself never attaches; the parent only supplies the root's
    // layout params. Attaching, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // A break out of this labeled block is the only way to reach the exception below; if every
    // check passes, the block ends in a return.
    missingId: {
      id = R.id.collect_area;
      // Searches beneath rootView for the ID and assigns the result to the declared type; a null
      // result means the layout has no such view.
      NestedScrollView collectArea = ViewBindings.findChildViewById(rootView, id);
      if (collectArea == null) {
        break missingId;
      }

      id = R.id.collect_list;
      RecyclerView collectList = ViewBindings.findChildViewById(rootView, id);
      if (collectList == null) {
        break missingId;
      }

      id = R.id.drama_collect_area;
      LinearLayout dramaCollectArea = ViewBindings.findChildViewById(rootView, id);
      if (dramaCollectArea == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_tips;
      TextView loginTips = ViewBindings.findChildViewById(rootView, id);
      if (loginTips == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      TextView toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      id = R.id.user_gender;
      ImageView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile;
      LinearLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.vip;
      LinearLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vip_title;
      ImageView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.vip_title_bg;
      LinearLayout vipTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentMineBinding((RelativeLayout) rootView, collectArea, collectList,
          dramaCollectArea, emptyView, imageView2, ivSetting, ivUserIcon, loginBtn, loginTips,
          toRechargeBtn, userGender, userInfo, userName, userProfile, vip, vipTime, vipTitle,
          vipTitleBg);
    }
    // Example: if the layout lacks login_btn, the first seven lookups succeed, the eighth breaks
    // with id still equal to R.id.login_btn, and the message names that resource in Android's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
