/*
 * Turns the fragment_welfare layout into typed, ready-to-use view references. Callers either
 * inflate a new hierarchy through one of the two inflate methods or wrap an existing one through
 * bind. Both paths end in bind, which looks up 72 child views by resource id, in a fixed order. It
 * stops at the first id that finds nothing and throws an exception naming that id. If every lookup
 * succeeds, bind passes the views to the private constructor, which stores them in public final
 * fields. getRoot then returns the RelativeLayout that heads the hierarchy.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tv.drama.play.R;
import com.tv.drama.play.weigets.StatusBarPaddingView;

import me.haowen.textbanner.TextBanner;

/**
 * Each instance is immutable. Every field is assigned exactly once in the private constructor, and
 * the only way to get an instance is through bind, so a binding never holds a partly filled set of
 * views.
 */
public final class FragmentWelfareBinding implements ViewBinding {
  /**
   * The top view of the inflated or bound hierarchy, kept private and exposed only through
   * getRoot. Its type is RelativeLayout because bind casts the bound root to that class before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the b_gold id. This is the first lookup bind performs, so a layout that lacks it is
   * reported before any other missing view.
   */
  @NonNull
  public final TextView bGold;

  /**
   * First of seven ImageViews named buqian0 through buqian6, bound from ids buqian0 through
   * buqian6. The numbering starts at zero, so index 6 is the seventh view.
   */
  @NonNull
  public final ImageView buqian0;

  @NonNull
  public final ImageView buqian1;

  @NonNull
  public final ImageView buqian2;

  @NonNull
  public final ImageView buqian3;

  @NonNull
  public final ImageView buqian4;

  @NonNull
  public final ImageView buqian5;

  @NonNull
  public final ImageView buqian6;

  @NonNull
  public final TextView cash;

  @NonNull
  public final LinearLayout cashArea;

  /**
   * day0 through day6 form another seven-member TextView series with zero-based suffixes. Their
   * ids use the same zero-based numbering as the buqian series.
   */
  @NonNull
  public final TextView day0;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  /**
   * A RecyclerView bound from drama_list. The binding only holds the reference; no adapter or
   * layout manager is attached anywhere in this class.
   */
  @NonNull
  public final RecyclerView dramaList;

  /**
   * Bound from the gold id, which is a different id from b_gold and item_gold.
   */
  @NonNull
  public final TextView gold;

  /**
   * A LinearLayout from gold_area. The binding stores only this container, not any children it may
   * hold apart from the views bound by their own ids.
   */
  @NonNull
  public final LinearLayout goldArea;

  /**
   * This series is numbered differently: an unsuffixed itemGold, then itemGold1 through itemGold6,
   * for seven views in total. Its ids are item_gold and item_gold_1 through item_gold_6, with an
   * underscore before the digit. Code that builds names from an index must treat index 0 as the
   * bare name.
   */
  @NonNull
  public final TextView itemGold;

  @NonNull
  public final TextView itemGold1;

  @NonNull
  public final TextView itemGold2;

  @NonNull
  public final TextView itemGold3;

  @NonNull
  public final TextView itemGold4;

  @NonNull
  public final TextView itemGold5;

  @NonNull
  public final TextView itemGold6;

  /**
   * Seven RelativeLayouts, itemGroup0 through itemGroup6, bound from item_group0 through
   * item_group6. These ids have no underscore before the digit, unlike item_img_0 and item_gold_1.
   */
  @NonNull
  public final RelativeLayout itemGroup0;

  @NonNull
  public final RelativeLayout itemGroup1;

  @NonNull
  public final RelativeLayout itemGroup2;

  @NonNull
  public final RelativeLayout itemGroup3;

  @NonNull
  public final RelativeLayout itemGroup4;

  @NonNull
  public final RelativeLayout itemGroup5;

  @NonNull
  public final RelativeLayout itemGroup6;

  /**
   * Seven ImageViews, itemImg0 through itemImg6. Their ids, item_img_0 through item_img_6, are
   * zero-based and put an underscore before the digit.
   */
  @NonNull
  public final ImageView itemImg0;

  @NonNull
  public final ImageView itemImg1;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final ImageView itemImg3;

  @NonNull
  public final ImageView itemImg4;

  @NonNull
  public final ImageView itemImg5;

  @NonNull
  public final ImageView itemImg6;

  /**
   * Starts a seven-member series like itemGold: unsuffixed itemScreen, then itemScreen1 through
   * itemScreen6, from item_screen and item_screen_1 through item_screen_6.
   */
  @NonNull
  public final TextView itemScreen;

  @NonNull
  public final TextView itemScreen1;

  @NonNull
  public final TextView itemScreen2;

  @NonNull
  public final TextView itemScreen3;

  @NonNull
  public final TextView itemScreen4;

  @NonNull
  public final TextView itemScreen5;

  @NonNull
  public final TextView itemScreen6;

  /**
   * The same unsuffixed-then-1-to-6 pattern as itemScreen, for seven ImageViews bound from
   * item_screen_image and item_screen_image_1 through item_screen_image_6.
   */
  @NonNull
  public final ImageView itemScreenImage;

  @NonNull
  public final ImageView itemScreenImage1;

  @NonNull
  public final ImageView itemScreenImage2;

  @NonNull
  public final ImageView itemScreenImage3;

  @NonNull
  public final ImageView itemScreenImage4;

  @NonNull
  public final ImageView itemScreenImage5;

  @NonNull
  public final ImageView itemScreenImage6;

  /**
   * Seven RelativeLayouts, signBu0 through signBu6, from zero-based ids sign_bu_0 through
   * sign_bu_6.
   */
  @NonNull
  public final RelativeLayout signBu0;

  @NonNull
  public final RelativeLayout signBu1;

  @NonNull
  public final RelativeLayout signBu2;

  @NonNull
  public final RelativeLayout signBu3;

  @NonNull
  public final RelativeLayout signBu4;

  @NonNull
  public final RelativeLayout signBu5;

  @NonNull
  public final RelativeLayout signBu6;

  /**
   * A TableLayout from sign_list. Its declared type must match the layout, because
   * findChildViewById returns whatever view carries the id and the assignment in bind casts it.
   */
  @NonNull
  public final TableLayout signList;

  @NonNull
  public final TextView signReward;

  @NonNull
  public final LinearLayout signTitle;

  /**
   * Uses the project's own StatusBarPaddingView class. The layout must declare that class for this
   * id, or the typed assignment in bind fails.
   */
  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  /**
   * The second RecyclerView, bound from task_list. Like dramaList, it gets no adapter from this
   * class.
   */
  @NonNull
  public final RecyclerView taskList;

  /**
   * A TextBanner from the me.haowen.textbanner library. Its id, textBanner, is the only camelCase
   * id in the layout, so the field name matches the id unchanged.
   */
  @NonNull
  public final TextBanner textBanner;

  /**
   * Three ShapeableImageViews, userIcon1 through userIcon3. Their ids are one-based (user_icon_1
   * to user_icon_3), with no zero member, unlike the seven-member groups.
   */
  @NonNull
  public final ShapeableImageView userIcon1;

  @NonNull
  public final ShapeableImageView userIcon2;

  @NonNull
  public final ShapeableImageView userIcon3;

  /**
   * Bound from view_top. This is the last id bind checks, so a missing view_top is reported only
   * when every earlier id resolved.
   */
  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private, so instances come only from bind. By that point bind has already checked each
   * argument for null, which is why all parameters are marked NonNull.
   */
  private FragmentWelfareBinding(@NonNull RelativeLayout rootView, @NonNull TextView bGold,
      @NonNull ImageView buqian0, @NonNull ImageView buqian1, @NonNull ImageView buqian2,
      @NonNull ImageView buqian3, @NonNull ImageView buqian4, @NonNull ImageView buqian5,
      @NonNull ImageView buqian6, @NonNull TextView cash, @NonNull LinearLayout cashArea,
      @NonNull TextView day0, @NonNull TextView day1, @NonNull TextView day2, @NonNull TextView day3,
      @NonNull TextView day4, @NonNull TextView day5, @NonNull TextView day6,
      @NonNull RecyclerView dramaList, @NonNull TextView gold, @NonNull LinearLayout goldArea,
      @NonNull TextView itemGold, @NonNull TextView itemGold1, @NonNull TextView itemGold2,
      @NonNull TextView itemGold3, @NonNull TextView itemGold4, @NonNull TextView itemGold5,
      @NonNull TextView itemGold6, @NonNull RelativeLayout itemGroup0,
      @NonNull RelativeLayout itemGroup1, @NonNull RelativeLayout itemGroup2,
      @NonNull RelativeLayout itemGroup3, @NonNull RelativeLayout itemGroup4,
      @NonNull RelativeLayout itemGroup5, @NonNull RelativeLayout itemGroup6,
      @NonNull ImageView itemImg0, @NonNull ImageView itemImg1, @NonNull ImageView itemImg2,
      @NonNull ImageView itemImg3, @NonNull ImageView itemImg4, @NonNull ImageView itemImg5,
      @NonNull ImageView itemImg6, @NonNull TextView itemScreen, @NonNull TextView itemScreen1,
      @NonNull TextView itemScreen2, @NonNull TextView itemScreen3, @NonNull TextView itemScreen4,
      @NonNull TextView itemScreen5, @NonNull TextView itemScreen6,
      @NonNull ImageView itemScreenImage, @NonNull ImageView itemScreenImage1,
      @NonNull ImageView itemScreenImage2, @NonNull ImageView itemScreenImage3,
      @NonNull ImageView itemScreenImage4, @NonNull ImageView itemScreenImage5,
      @NonNull ImageView itemScreenImage6, @NonNull RelativeLayout signBu0,
      @NonNull RelativeLayout signBu1, @NonNull RelativeLayout signBu2,
      @NonNull RelativeLayout signBu3, @NonNull RelativeLayout signBu4,
      @NonNull RelativeLayout signBu5, @NonNull RelativeLayout signBu6, @NonNull TableLayout signList,
      @NonNull TextView signReward, @NonNull LinearLayout signTitle,
      @NonNull StatusBarPaddingView statusBarPadding, @NonNull RecyclerView taskList,
      @NonNull TextBanner textBanner, @NonNull ShapeableImageView userIcon1,
      @NonNull ShapeableImageView userIcon2, @NonNull ShapeableImageView userIcon3,
      @NonNull RelativeLayout viewTop) {
    // Plain field copies with no checks. Argument order must match the parameter list exactly,
    // because many adjacent parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.bGold = bGold;
    this.buqian0 = buqian0;
    this.buqian1 = buqian1;
    this.buqian2 = buqian2;
    this.buqian3 = buqian3;
    this.buqian4 = buqian4;
    this.buqian5 = buqian5;
    this.buqian6 = buqian6;
    this.cash = cash;
    this.cashArea = cashArea;
    this.day0 = day0;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.dramaList = dramaList;
    this.gold = gold;
    this.goldArea = goldArea;
    this.itemGold = itemGold;
    this.itemGold1 = itemGold1;
    this.itemGold2 = itemGold2;
    this.itemGold3 = itemGold3;
    this.itemGold4 = itemGold4;
    this.itemGold5 = itemGold5;
    this.itemGold6 = itemGold6;
    this.itemGroup0 = itemGroup0;
    this.itemGroup1 = itemGroup1;
    this.itemGroup2 = itemGroup2;
    this.itemGroup3 = itemGroup3;
    this.itemGroup4 = itemGroup4;
    this.itemGroup5 = itemGroup5;
    this.itemGroup6 = itemGroup6;
    this.itemImg0 = itemImg0;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.itemImg5 = itemImg5;
    this.itemImg6 = itemImg6;
    this.itemScreen = itemScreen;
    this.itemScreen1 = itemScreen1;
    this.itemScreen2 = itemScreen2;
    this.itemScreen3 = itemScreen3;
    this.itemScreen4 = itemScreen4;
    this.itemScreen5 = itemScreen5;
    this.itemScreen6 = itemScreen6;
    this.itemScreenImage = itemScreenImage;
    this.itemScreenImage1 = itemScreenImage1;
    this.itemScreenImage2 = itemScreenImage2;
    this.itemScreenImage3 = itemScreenImage3;
    this.itemScreenImage4 = itemScreenImage4;
    this.itemScreenImage5 = itemScreenImage5;
    this.itemScreenImage6 = itemScreenImage6;
    this.signBu0 = signBu0;
    this.signBu1 = signBu1;
    this.signBu2 = signBu2;
    this.signBu3 = signBu3;
    this.signBu4 = signBu4;
    this.signBu5 = signBu5;
    this.signBu6 = signBu6;
    this.signList = signList;
    this.signReward = signReward;
    this.signTitle = signTitle;
    this.statusBarPadding = statusBarPadding;
    this.taskList = taskList;
    this.textBanner = textBanner;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.viewTop = viewTop;
  }

  /**
   * Implements ViewBinding. It returns the narrowed RelativeLayout type, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always returns the same root passed to the constructor; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached hierarchy: with a null parent and attachToParent false, the root is
    // created without being added to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. That keeps bind's cast to RelativeLayout valid. A non-null parent is still
    // passed so the inflater can build layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    // Attaching is done here by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as an externally supplied view, so both entry
    // points share one failure path.
    return bind(root);
  }

  /**
   * Can also wrap a hierarchy inflated elsewhere, as long as it was built from a layout that
   * contains all 72 ids and whose root is a RelativeLayout.
   */
  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor call. Falling out of the block is only possible through a break, since a
    // successful run returns inside it.
    missingId: {
      // The id variable is assigned before each lookup so that, after a break, it still holds the
      // id that failed.
      id = R.id.b_gold;
      // findChildViewById is generic, so the declared variable type chooses the cast. A view of
      // the wrong class under this id fails with a ClassCastException here, not with the
      // missing-view message.
      TextView bGold = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The break ends all
      // further lookups, so only the first missing id in this order is ever reported.
      if (bGold == null) {
        break missingId;
      }

      id = R.id.buqian0;
      ImageView buqian0 = ViewBindings.findChildViewById(rootView, id);
      if (buqian0 == null) {
        break missingId;
      }

      id = R.id.buqian1;
      ImageView buqian1 = ViewBindings.findChildViewById(rootView, id);
      if (buqian1 == null) {
        break missingId;
      }

      id = R.id.buqian2;
      ImageView buqian2 = ViewBindings.findChildViewById(rootView, id);
      if (buqian2 == null) {
        break missingId;
      }

      id = R.id.buqian3;
      ImageView buqian3 = ViewBindings.findChildViewById(rootView, id);
      if (buqian3 == null) {
        break missingId;
      }

      id = R.id.buqian4;
      ImageView buqian4 = ViewBindings.findChildViewById(rootView, id);
      if (buqian4 == null) {
        break missingId;
      }

      id = R.id.buqian5;
      ImageView buqian5 = ViewBindings.findChildViewById(rootView, id);
      if (buqian5 == null) {
        break missingId;
      }

      id = R.id.buqian6;
      ImageView buqian6 = ViewBindings.findChildViewById(rootView, id);
      if (buqian6 == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, which sets which missing id is reported
      // first. For example, if both cash and view_top were absent, the error would name cash.
      id = R.id.cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cash_area;
      LinearLayout cashArea = ViewBindings.findChildViewById(rootView, id);
      if (cashArea == null) {
        break missingId;
      }

      id = R.id.day0;
      TextView day0 = ViewBindings.findChildViewById(rootView, id);
      if (day0 == null) {
        break missingId;
      }

      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.drama_list;
      RecyclerView dramaList = ViewBindings.findChildViewById(rootView, id);
      if (dramaList == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.gold_area;
      LinearLayout goldArea = ViewBindings.findChildViewById(rootView, id);
      if (goldArea == null) {
        break missingId;
      }

      // Begins the item_gold series. Its underscore-numbered ids follow the same break-on-null
      // pattern as every other lookup.
      id = R.id.item_gold;
      TextView itemGold = ViewBindings.findChildViewById(rootView, id);
      if (itemGold == null) {
        break missingId;
      }

      id = R.id.item_gold_1;
      TextView itemGold1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGold1 == null) {
        break missingId;
      }

      id = R.id.item_gold_2;
      TextView itemGold2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGold2 == null) {
        break missingId;
      }

      id = R.id.item_gold_3;
      TextView itemGold3 = ViewBindings.findChildViewById(rootView, id);
      if (itemGold3 == null) {
        break missingId;
      }

      id = R.id.item_gold_4;
      TextView itemGold4 = ViewBindings.findChildViewById(rootView, id);
      if (itemGold4 == null) {
        break missingId;
      }

      id = R.id.item_gold_5;
      TextView itemGold5 = ViewBindings.findChildViewById(rootView, id);
      if (itemGold5 == null) {
        break missingId;
      }

      id = R.id.item_gold_6;
      TextView itemGold6 = ViewBindings.findChildViewById(rootView, id);
      if (itemGold6 == null) {
        break missingId;
      }

      id = R.id.item_group0;
      RelativeLayout itemGroup0 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup0 == null) {
        break missingId;
      }

      id = R.id.item_group1;
      RelativeLayout itemGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup1 == null) {
        break missingId;
      }

      id = R.id.item_group2;
      RelativeLayout itemGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup2 == null) {
        break missingId;
      }

      id = R.id.item_group3;
      RelativeLayout itemGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup3 == null) {
        break missingId;
      }

      id = R.id.item_group4;
      RelativeLayout itemGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup4 == null) {
        break missingId;
      }

      id = R.id.item_group5;
      RelativeLayout itemGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup5 == null) {
        break missingId;
      }

      id = R.id.item_group6;
      RelativeLayout itemGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup6 == null) {
        break missingId;
      }

      // item_img_0 through item_img_6 are checked one by one in order; a gap such as a missing
      // item_img_3 stops the search at that point.
      id = R.id.item_img_0;
      ImageView itemImg0 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg0 == null) {
        break missingId;
      }

      id = R.id.item_img_1;
      ImageView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img_2;
      ImageView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_img_3;
      ImageView itemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.item_img_4;
      ImageView itemImg4 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg4 == null) {
        break missingId;
      }

      id = R.id.item_img_5;
      ImageView itemImg5 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg5 == null) {
        break missingId;
      }

      id = R.id.item_img_6;
      ImageView itemImg6 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg6 == null) {
        break missingId;
      }

      id = R.id.item_screen;
      TextView itemScreen = ViewBindings.findChildViewById(rootView, id);
      if (itemScreen == null) {
        break missingId;
      }

      id = R.id.item_screen_1;
      TextView itemScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreen1 == null) {
        break missingId;
      }

      id = R.id.item_screen_2;
      TextView itemScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreen2 == null) {
        break missingId;
      }

      id = R.id.item_screen_3;
      TextView itemScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreen3 == null) {
        break missingId;
      }

      id = R.id.item_screen_4;
      TextView itemScreen4 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreen4 == null) {
        break missingId;
      }

      id = R.id.item_screen_5;
      TextView itemScreen5 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreen5 == null) {
        break missingId;
      }

      id = R.id.item_screen_6;
      TextView itemScreen6 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreen6 == null) {
        break missingId;
      }

      id = R.id.item_screen_image;
      ImageView itemScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenImage == null) {
        break missingId;
      }

      id = R.id.item_screen_image_1;
      ImageView itemScreenImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenImage1 == null) {
        break missingId;
      }

      id = R.id.item_screen_image_2;
      ImageView itemScreenImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenImage2 == null) {
        break missingId;
      }

      id = R.id.item_screen_image_3;
      ImageView itemScreenImage3 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenImage3 == null) {
        break missingId;
      }

      id = R.id.item_screen_image_4;
      ImageView itemScreenImage4 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenImage4 == null) {
        break missingId;
      }

      id = R.id.item_screen_image_5;
      ImageView itemScreenImage5 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenImage5 == null) {
        break missingId;
      }

      id = R.id.item_screen_image_6;
      ImageView itemScreenImage6 = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenImage6 == null) {
        break missingId;
      }

      // The seven sign_bu ids are checked next, in index order 0 to 6.
      id = R.id.sign_bu_0;
      RelativeLayout signBu0 = ViewBindings.findChildViewById(rootView, id);
      if (signBu0 == null) {
        break missingId;
      }

      id = R.id.sign_bu_1;
      RelativeLayout signBu1 = ViewBindings.findChildViewById(rootView, id);
      if (signBu1 == null) {
        break missingId;
      }

      id = R.id.sign_bu_2;
      RelativeLayout signBu2 = ViewBindings.findChildViewById(rootView, id);
      if (signBu2 == null) {
        break missingId;
      }

      id = R.id.sign_bu_3;
      RelativeLayout signBu3 = ViewBindings.findChildViewById(rootView, id);
      if (signBu3 == null) {
        break missingId;
      }

      id = R.id.sign_bu_4;
      RelativeLayout signBu4 = ViewBindings.findChildViewById(rootView, id);
      if (signBu4 == null) {
        break missingId;
      }

      id = R.id.sign_bu_5;
      RelativeLayout signBu5 = ViewBindings.findChildViewById(rootView, id);
      if (signBu5 == null) {
        break missingId;
      }

      id = R.id.sign_bu_6;
      RelativeLayout signBu6 = ViewBindings.findChildViewById(rootView, id);
      if (signBu6 == null) {
        break missingId;
      }

      // sign_list must resolve to a TableLayout; any other view class under this id fails at this
      // assignment.
      id = R.id.sign_list;
      TableLayout signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.sign_reward;
      TextView signReward = ViewBindings.findChildViewById(rootView, id);
      if (signReward == null) {
        break missingId;
      }

      id = R.id.sign_title;
      LinearLayout signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_padding;
      StatusBarPaddingView statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // The id used here is textBanner, not a snake_case name, so any rename in the layout must
      // keep the camelCase form or this lookup breaks.
      id = R.id.textBanner;
      TextBanner textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.user_icon_1;
      ShapeableImageView userIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon1 == null) {
        break missingId;
      }

      id = R.id.user_icon_2;
      ShapeableImageView userIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon2 == null) {
        break missingId;
      }

      id = R.id.user_icon_3;
      ShapeableImageView userIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon3 == null) {
        break missingId;
      }

      // Last required view. Reaching the return below proves that all 72 lookups found a view.
      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child is found. A root that is not a
      // RelativeLayout therefore throws ClassCastException instead of the missing-view exception.
      return new FragmentWelfareBinding((RelativeLayout) rootView, bGold, buqian0, buqian1,
          buqian2, buqian3, buqian4, buqian5, buqian6, cash, cashArea, day0, day1, day2, day3, day4,
          day5, day6, dramaList, gold, goldArea, itemGold, itemGold1, itemGold2, itemGold3,
          itemGold4, itemGold5, itemGold6, itemGroup0, itemGroup1, itemGroup2, itemGroup3,
          itemGroup4, itemGroup5, itemGroup6, itemImg0, itemImg1, itemImg2, itemImg3, itemImg4,
          itemImg5, itemImg6, itemScreen, itemScreen1, itemScreen2, itemScreen3, itemScreen4,
          itemScreen5, itemScreen6, itemScreenImage, itemScreenImage1, itemScreenImage2,
          itemScreenImage3, itemScreenImage4, itemScreenImage5, itemScreenImage6, signBu0, signBu1,
          signBu2, signBu3, signBu4, signBu5, signBu6, signList, signReward, signTitle,
          statusBarPadding, taskList, textBanner, userIcon1, userIcon2, userIcon3, viewTop);
    }
    // Turns the failing id into its full resource name so the message identifies the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so that a layout missing a required view fails
    // at bind time, not later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
