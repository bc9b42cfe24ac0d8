/*
 * Wraps an inflated drama_category_fragment layout in a typed holder whose final fields point at
 * fourteen views found by id below a RelativeLayout root. A caller either passes a LayoutInflater
 * to inflate, which builds the tree and hands it to bind, or passes an already built tree straight
 * to bind. bind looks each id up in a fixed alphabetical order and constructs the holder only once
 * every lookup is non-null, so a caller never receives a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.drama.play.R;

/**
 * Every view reference is final and set once in the private constructor, so an instance can only
 * be obtained through inflate or bind.
 */
public final class DramaCategoryFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView dramaNum;
    @NonNull
    public final TextView dramaTitle;
    @NonNull
    public final TextView hasDataTip;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final ImageView itemImg;
    @NonNull
    public final LottieAnimationView lavLoading;
    @NonNull
    public final LinearLayout layoutLastPlay;
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final TextView playResume;
    @NonNull
    public final SmartRefreshLayout sRfs;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The inflated top-level view; it is private and reached only through getRoot, unlike the
     * child views, which are public fields.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout viewLayout;

    /**
     * Arguments are positional and several share a type (dramaNum, dramaTitle, hasDataTip and
     * playResume are all TextViews), so reordering them here or at the call in bind would still
     * compile but wire the wrong view to a field.
     */
    private DramaCategoryFragmentBinding(@NonNull RelativeLayout rootView2, @NonNull RecyclerView cardList2, @NonNull ImageView closeBtn2, @NonNull TextView dramaNum2, @NonNull TextView dramaTitle2, @NonNull TextView hasDataTip2, @NonNull CardView itemCard2, @NonNull ImageView itemImg2, @NonNull LottieAnimationView lavLoading2, @NonNull LinearLayout layoutLastPlay2, @NonNull LinearLayout loading2, @NonNull TextView playResume2, @NonNull SmartRefreshLayout sRfs2, @NonNull TabLayout tabLayout2, @NonNull RelativeLayout viewLayout2) {
        this.rootView = rootView2;
        this.cardList = cardList2;
        this.closeBtn = closeBtn2;
        this.dramaNum = dramaNum2;
        this.dramaTitle = dramaTitle2;
        this.hasDataTip = hasDataTip2;
        this.itemCard = itemCard2;
        this.itemImg = itemImg2;
        this.lavLoading = lavLoading2;
        this.layoutLastPlay = layoutLastPlay2;
        this.loading = loading2;
        this.playResume = playResume2;
        this.sRfs = sRfs2;
        this.tabLayout = tabLayout2;
        this.viewLayout = viewLayout2;
    }

    /**
     * Satisfies ViewBinding by returning the RelativeLayout that bind received, typed narrowly so
     * callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters declared on the root
     * element are not resolved against any container.
     */
    @NonNull
    public static DramaCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DramaCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here even when a parent is given: the parent only supplies layout
        // parameters for the root, and adding is done separately below, so bind receives the
        // inflated root rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.drama_category_fragment, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout or the cast at construction throws ClassCastException; a
     * view found under an id but of a different type fails its own cast the same way.
     */
    @NonNull
    public static DramaCategoryFragmentBinding bind(@NonNull View rootView2) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.card_list;
        // findChildViewById searches the root's descendants but never the root itself, so none of
        // these ids can be satisfied by the root view.
        RecyclerView cardList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
        // Each branch continues only on a hit; a miss falls out of every enclosing if to the
        // single throw below, with id still holding the failed lookup, e.g. if card_list is found
        // but close_btn is not, id is R.id.close_btn at the throw.
        if (cardList2 != null) {
            id = R.id.close_btn;
            ImageView closeBtn2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
            if (closeBtn2 != null) {
                id = R.id.drama_num;
                TextView dramaNum2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (dramaNum2 != null) {
                    id = R.id.drama_title;
                    TextView dramaTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (dramaTitle2 != null) {
                        id = R.id.has_data_tip;
                        TextView hasDataTip2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (hasDataTip2 != null) {
                            id = R.id.item_card;
                            CardView itemCard2 = (CardView) ViewBindings.findChildViewById(rootView2, id);
                            if (itemCard2 != null) {
                                id = R.id.item_img;
                                ImageView itemImg2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                                if (itemImg2 != null) {
                                    id = R.id.lavLoading;
                                    LottieAnimationView lavLoading2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView2, id);
                                    if (lavLoading2 != null) {
                                        id = R.id.layout_last_play;
                                        LinearLayout layoutLastPlay2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                                        if (layoutLastPlay2 != null) {
                                            id = R.id.loading;
                                            LinearLayout loading2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                                            if (loading2 != null) {
                                                id = R.id.play_resume;
                                                TextView playResume2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (playResume2 != null) {
                                                    id = R.id.s_rfs;
                                                    SmartRefreshLayout sRfs2 = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView2, id);
                                                    if (sRfs2 != null) {
                                                        id = R.id.tabLayout;
                                                        TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(rootView2, id);
                                                        if (tabLayout2 != null) {
                                                            id = R.id.view_layout;
                                                            RelativeLayout viewLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
                                                            if (viewLayout2 != null) {
                                                                // Reached only when all fourteen lookups succeeded,
                                                                // so every field of the new binding is non-null, as
                                                                // its annotation states.
                                                                return new DramaCategoryFragmentBinding((RelativeLayout) rootView2, cardList2, closeBtn2, dramaNum2, dramaTitle2, hasDataTip2, itemCard2, itemImg2, lavLoading2, layoutLastPlay2, loading2, playResume2, sRfs2, tabLayout2, viewLayout2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Ids are tried in alphabetical order of their names, so when several views are absent
        // only the first in that order is named; getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
