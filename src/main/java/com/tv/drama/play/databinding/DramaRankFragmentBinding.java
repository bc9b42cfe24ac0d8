/*
 * Binds the drama_rank_fragment layout, whose ConstraintLayout root holds nineteen referenced
 * views, among them several RecyclerViews, a NestedRecyclerView, title TextViews, a CardView and a
 * SmartRefreshLayout. inflate creates the tree and delegates to bind, and bind can also be called
 * directly on a tree built elsewhere. bind looks every id up in alphabetical order of the id
 * names, nesting each step inside the previous success, and constructs the holder only after all
 * nineteen succeed; otherwise it throws naming the first missing id.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.drama.play.R;
import com.tv.drama.play.ui.custom.NestedRecyclerView;

/**
 * Every reference is final and non-null once constructed, so code holding an instance can use any
 * field without checks; instances come only from inflate and bind because the constructor is
 * private.
 */
public final class DramaRankFragmentBinding implements ViewBinding {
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
    public final LinearLayout layoutLastPlay;
    @NonNull
    public final RecyclerView likeList;
    @NonNull
    public final LinearLayout loadMore;
    @NonNull
    public final TextView playResume;
    /**
     * Unlike the other rank title fields this is a LinearLayout, so its cast in bind expects a
     * container, not a TextView.
     */
    @NonNull
    public final LinearLayout rankHotTitle;
    @NonNull
    public final TextView rankLikeTitle;
    /**
     * Declared as NestedRecyclerView rather than RecyclerView, so the view carrying rank_list must
     * be that type or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final NestedRecyclerView rankList;
    @NonNull
    public final TextView rankRecommendTitle;
    @NonNull
    public final TextView rankSelectTitle;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final SmartRefreshLayout sRfs;
    @NonNull
    public final RecyclerView selectList;
    /**
     * Root of the inflated tree; private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout found below the root by id; because the lookup never matches the root
     * itself, this is a different object from rootView even though both share a type.
     */
    @NonNull
    public final ConstraintLayout viewLayout;

    /**
     * Twenty positional arguments with repeated types, seven TextViews and three RecyclerViews
     * among them, so a reordering here or in the call from bind compiles and silently assigns the
     * wrong view to a field.
     */
    private DramaRankFragmentBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView closeBtn2, @NonNull TextView dramaNum2, @NonNull TextView dramaTitle2, @NonNull TextView hasDataTip2, @NonNull CardView itemCard2, @NonNull ImageView itemImg2, @NonNull LinearLayout layoutLastPlay2, @NonNull RecyclerView likeList2, @NonNull LinearLayout loadMore2, @NonNull TextView playResume2, @NonNull LinearLayout rankHotTitle2, @NonNull TextView rankLikeTitle2, @NonNull NestedRecyclerView rankList2, @NonNull TextView rankRecommendTitle2, @NonNull TextView rankSelectTitle2, @NonNull RecyclerView recommendList2, @NonNull SmartRefreshLayout sRfs2, @NonNull RecyclerView selectList2, @NonNull ConstraintLayout viewLayout2) {
        this.rootView = rootView2;
        this.closeBtn = closeBtn2;
        this.dramaNum = dramaNum2;
        this.dramaTitle = dramaTitle2;
        this.hasDataTip = hasDataTip2;
        this.itemCard = itemCard2;
        this.itemImg = itemImg2;
        this.layoutLastPlay = layoutLastPlay2;
        this.likeList = likeList2;
        this.loadMore = loadMore2;
        this.playResume = playResume2;
        this.rankHotTitle = rankHotTitle2;
        this.rankLikeTitle = rankLikeTitle2;
        this.rankList = rankList2;
        this.rankRecommendTitle = rankRecommendTitle2;
        this.rankSelectTitle = rankSelectTitle2;
        this.recommendList = recommendList2;
        this.sRfs = sRfs2;
        this.selectList = selectList2;
        this.viewLayout = viewLayout2;
    }

    /**
     * Returns the ConstraintLayout passed to bind, typed so callers get it without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and without a parent, so layout parameters on the root element are dropped
     * and must be supplied by whatever adds the root later.
     */
    @NonNull
    public static DramaRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DramaRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the new root rather than the parent, which is what
        // bind needs; the parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.drama_rank_fragment, parent, false);
        // addView is called on parent directly, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root type is checked only at the final cast, after all lookups, so a wrong root type
     * surfaces as ClassCastException rather than as the missing-view error.
     */
    @NonNull
    public static DramaRankFragmentBinding bind(@NonNull View rootView2) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.close_btn;
        // Lookups run in alphabetical id order, and each later one runs only if every earlier one
        // found its view.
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
                                id = R.id.layout_last_play;
                                LinearLayout layoutLastPlay2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                                if (layoutLastPlay2 != null) {
                                    id = R.id.like_list;
                                    RecyclerView likeList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                                    if (likeList2 != null) {
                                        id = R.id.load_more;
                                        LinearLayout loadMore2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                                        if (loadMore2 != null) {
                                            id = R.id.play_resume;
                                            TextView playResume2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (playResume2 != null) {
                                                id = R.id.rank_hot_title;
                                                LinearLayout rankHotTitle2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                                                if (rankHotTitle2 != null) {
                                                    id = R.id.rank_like_title;
                                                    TextView rankLikeTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                    if (rankLikeTitle2 != null) {
                                                        id = R.id.rank_list;
                                                        // A view with id rank_list that is not a
                                                        // NestedRecyclerView would be found here but fail
                                                        // this cast with ClassCastException, not the
                                                        // missing-view error below.
                                                        NestedRecyclerView rankList2 = (NestedRecyclerView) ViewBindings.findChildViewById(rootView2, id);
                                                        if (rankList2 != null) {
                                                            id = R.id.rank_recommend_title;
                                                            TextView rankRecommendTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                            if (rankRecommendTitle2 != null) {
                                                                id = R.id.rank_select_title;
                                                                TextView rankSelectTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                if (rankSelectTitle2 != null) {
                                                                    id = R.id.recommend_list;
                                                                    RecyclerView recommendList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                                                                    if (recommendList2 != null) {
                                                                        id = R.id.s_rfs;
                                                                        SmartRefreshLayout sRfs2 = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView2, id);
                                                                        if (sRfs2 != null) {
                                                                            id = R.id.select_list;
                                                                            RecyclerView selectList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                                                                            if (selectList2 != null) {
                                                                                id = R.id.view_layout;
                                                                                ConstraintLayout viewLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                                                if (viewLayout2 != null) {
                                                                                    // Every one of the nineteen lookups succeeded to get
                                                                                    // here, matching the non-null annotations on the
                                                                                    // fields.
                                                                                    return new DramaRankFragmentBinding((ConstraintLayout) rootView2, closeBtn2, dramaNum2, dramaTitle2, hasDataTip2, itemCard2, itemImg2, layoutLastPlay2, likeList2, loadMore2, playResume2, rankHotTitle2, rankLikeTitle2, rankList2, rankRecommendTitle2, rankSelectTitle2, recommendList2, sRfs2, selectList2, viewLayout2);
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
                        }
                    }
                }
            }
        }
        // id holds whichever lookup failed first: with close_btn through select_list present but
        // view_layout absent, eighteen checks pass, id is set to R.id.view_layout, the last check
        // fails and the message names view_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
