/*
 * Wraps the activity_vip_recharge layout, whose root is a RelativeLayout, and exposes twenty-three
 * required descendants as public final fields: six LinearLayouts, two RelativeLayouts, three
 * CheckBoxes, seven TextViews, three image views, a padding view and a RecyclerView. The two
 * inflate overloads and bind form one path. Inflate produces a detached or attached root, and bind
 * resolves every id in a fixed order. The private constructor runs only when all of them are
 * found. If the root or any of these views is missing or has another type, bind throws instead of
 * returning.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tv.drama.play.R;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class ActivityVipRechargeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, unlike the child views, which are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aliBtn;

  @NonNull
  public final CheckBox aliPay;

  @NonNull
  public final TextView autoTips;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final TextView checkText1;

  @NonNull
  public final RelativeLayout imgArea;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final LinearLayout orderList;

  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final LinearLayout rechargeBtn;

  @NonNull
  public final TextView saveYuan;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final LinearLayout userInfoArea;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout viewTop;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final TextView vipInfo;

  @NonNull
  public final TextView vipPrice;

  @NonNull
  public final TextView vipTreaty;

  @NonNull
  public final RecyclerView vipType;

  @NonNull
  public final LinearLayout wechatBtn;

  @NonNull
  public final CheckBox wechatPay;

  /**
   * Private so instances come only from bind once all twenty-three lookups succeed; the argument
   * order must match the call in bind, and since several parameters share a type, a swapped pair
   * would still compile but bind the wrong views.
   */
  private ActivityVipRechargeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aliBtn,
      @NonNull CheckBox aliPay, @NonNull TextView autoTips, @NonNull CheckBox checkAgree,
      @NonNull TextView checkText1, @NonNull RelativeLayout imgArea,
      @NonNull AppCompatImageView ivLeft, @NonNull ShapeableImageView ivUserIcon,
      @NonNull LinearLayout orderList, @NonNull LinearLayout privacyContainer,
      @NonNull LinearLayout rechargeBtn, @NonNull TextView saveYuan,
      @NonNull StatusBarPaddingView statusBarPadding, @NonNull LinearLayout userInfoArea,
      @NonNull TextView userName, @NonNull RelativeLayout viewTop, @NonNull ImageView vipImg,
      @NonNull TextView vipInfo, @NonNull TextView vipPrice, @NonNull TextView vipTreaty,
      @NonNull RecyclerView vipType, @NonNull LinearLayout wechatBtn, @NonNull CheckBox wechatPay) {
    this.rootView = rootView;
    this.aliBtn = aliBtn;
    this.aliPay = aliPay;
    this.autoTips = autoTips;
    this.checkAgree = checkAgree;
    this.checkText1 = checkText1;
    this.imgArea = imgArea;
    this.ivLeft = ivLeft;
    this.ivUserIcon = ivUserIcon;
    this.orderList = orderList;
    this.privacyContainer = privacyContainer;
    this.rechargeBtn = rechargeBtn;
    this.saveYuan = saveYuan;
    this.statusBarPadding = statusBarPadding;
    this.userInfoArea = userInfoArea;
    this.userName = userName;
    this.viewTop = viewTop;
    this.vipImg = vipImg;
    this.vipInfo = vipInfo;
    this.vipPrice = vipPrice;
    this.vipTreaty = vipTreaty;
    this.vipType = vipType;
    this.wechatBtn = wechatBtn;
    this.wechatPay = wechatPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the caller adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind then casts; parent, if
    // non-null, only provides layout params here.
    View root = inflater.inflate(R.layout.activity_vip_recharge, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRechargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each null result breaks out of this block, skipping the return below with id left at the id
    // just tried; the throw after the block is reached only that way.
    missingId: {
      id = R.id.ali_btn;
      LinearLayout aliBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliBtn == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      CheckBox aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.auto_tips;
      TextView autoTips = ViewBindings.findChildViewById(rootView, id);
      if (autoTips == null) {
        break missingId;
      }

      id = R.id.check_agree;
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.checkText1;
      TextView checkText1 = ViewBindings.findChildViewById(rootView, id);
      if (checkText1 == null) {
        break missingId;
      }

      id = R.id.img_area;
      RelativeLayout imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.iv_left;
      // The generic lookup is cast at this assignment, so a view with this id that is not an
      // AppCompatImageView fails with ClassCastException instead of yielding null.
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.order_list;
      LinearLayout orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      LinearLayout rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.save_yuan;
      TextView saveYuan = ViewBindings.findChildViewById(rootView, id);
      if (saveYuan == null) {
        break missingId;
      }

      id = R.id.status_bar_padding;
      StatusBarPaddingView statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      id = R.id.user_info_area;
      LinearLayout userInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (userInfoArea == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.vip_info;
      TextView vipInfo = ViewBindings.findChildViewById(rootView, id);
      if (vipInfo == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.vip_treaty;
      TextView vipTreaty = ViewBindings.findChildViewById(rootView, id);
      if (vipTreaty == null) {
        break missingId;
      }

      id = R.id.vip_type;
      // The null check covers only absence; the RecyclerView type is enforced by the cast at the
      // assignment.
      RecyclerView vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      LinearLayout wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      // This is the final lookup; once it passes, every local is non-null.
      id = R.id.wechat_pay;
      CheckBox wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views; the cast requires the layout
      // root to be a RelativeLayout, else ClassCastException.
      return new ActivityVipRechargeBinding((RelativeLayout) rootView, aliBtn, aliPay, autoTips,
          checkAgree, checkText1, imgArea, ivLeft, ivUserIcon, orderList, privacyContainer,
          rechargeBtn, saveYuan, statusBarPadding, userInfoArea, userName, viewTop, vipImg, vipInfo,
          vipPrice, vipTreaty, vipType, wechatBtn, wechatPay);
    }
    // Example: with the first fifteen views present and view_top missing, id still equals
    // R.id.view_top, so getResourceName yields that id's full resource name for the message; views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whichever view is missing, so callers can tell the
    // cases apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
