/*
 * Holds typed references to the 24 child views of the activity_drama_detail layout under its
 * RelativeLayout root, among them image buttons, text labels, a Lottie animation view, a
 * ViewPager2, a TabLayout and an ExpandTextView. inflate creates the layout and passes it to bind,
 * which looks up each child by ID in a fixed order and builds the binding only when every lookup
 * succeeds, so each public field is set on any instance. Callers reach the top-level view through
 * getRoot, not through the field named rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.tv.drama.play.R;
import com.tv.drama.play.weigets.ExpandTextView;

public final class ActivityDramaDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView bottomClose;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final ImageView collectBtn;
    @NonNull
    public final TextView currentNum;
    @NonNull
    public final TextView dramaIndex;
    @NonNull
    public final LinearLayout dramaInfo;
    @NonNull
    public final ImageView favoriteBtn;
    @NonNull
    public final LottieAnimationView fireWorks;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView fullBtn;
    @NonNull
    public final LinearLayout openTab;
    @NonNull
    public final ImageView reduceBtn;
    /**
     * Despite its name, this is the child FrameLayout with ID root_view, which bind finds like any
     * other child; the layout's top-level view is rootLayout.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * The inflated top-level RelativeLayout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout screenMask;
    @NonNull
    public final RelativeLayout selectLayout;
    @NonNull
    public final ViewPager2 selectPage;
    @NonNull
    public final TabLayout selectTab;
    @NonNull
    public final LinearLayout tabArea;
    @NonNull
    public final TextView tabDramaInfo;
    @NonNull
    public final TextView tabDramaTotal;
    /**
     * ExpandTextView is a widget class from the weigets package, so the layout must declare
     * text_desc with that class for the typed lookup in bind to succeed.
     */
    @NonNull
    public final ExpandTextView textDesc;
    @NonNull
    public final TextView totalNum;
    @NonNull
    public final LinearLayout tvBack;
    @NonNull
    public final TextView videoName;

    /**
     * Private, so instances come only from bind. Several parameters share a type, such as the six
     * TextViews and the six LinearLayouts, so reordering the arguments in bind's call would still
     * compile but would wire views to the wrong fields.
     */
    private ActivityDramaDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView bottomClose, @NonNull LinearLayout bottomView, @NonNull ImageView collectBtn, @NonNull TextView currentNum, @NonNull TextView dramaIndex, @NonNull LinearLayout dramaInfo, @NonNull ImageView favoriteBtn, @NonNull LottieAnimationView fireWorks, @NonNull FrameLayout flContainer, @NonNull ImageView fullBtn, @NonNull LinearLayout openTab, @NonNull ImageView reduceBtn, @NonNull FrameLayout rootView, @NonNull LinearLayout screenMask, @NonNull RelativeLayout selectLayout, @NonNull ViewPager2 selectPage, @NonNull TabLayout selectTab, @NonNull LinearLayout tabArea, @NonNull TextView tabDramaInfo, @NonNull TextView tabDramaTotal, @NonNull ExpandTextView textDesc, @NonNull TextView totalNum, @NonNull LinearLayout tvBack, @NonNull TextView videoName) {
        this.rootLayout = rootLayout;
        this.bottomClose = bottomClose;
        this.bottomView = bottomView;
        this.collectBtn = collectBtn;
        this.currentNum = currentNum;
        this.dramaIndex = dramaIndex;
        this.dramaInfo = dramaInfo;
        this.favoriteBtn = favoriteBtn;
        this.fireWorks = fireWorks;
        this.flContainer = flContainer;
        this.fullBtn = fullBtn;
        this.openTab = openTab;
        this.reduceBtn = reduceBtn;
        this.rootView = rootView;
        this.screenMask = screenMask;
        this.selectLayout = selectLayout;
        this.selectPage = selectPage;
        this.selectTab = selectTab;
        this.tabArea = tabArea;
        this.tabDramaInfo = tabDramaInfo;
        this.tabDramaTotal = tabDramaTotal;
        this.textDesc = textDesc;
        this.totalNum = totalNum;
        this.tvBack = tvBack;
        this.videoName = videoName;
    }

    /**
     * Walks the children in alphabetical ID order, from bottom_close to video_name, nesting each
     * lookup inside the previous success. Control reaches the constructor only when all 24 are
     * found; otherwise it falls through to the throw at the end.
     */
    @NonNull
    public static ActivityDramaDetailBinding bind(@NonNull View view) {
        // i is updated to each ID just before its lookup, so it still holds that ID at the first
        // null; for example, if bottom_close and bottom_view exist but collect_btn does not, i
        // ends as R.id.collect_btn.
        int i = R.id.bottom_close;
        // ViewBindings.findChildViewById searches the children of view and their descendants but
        // not view itself, and it returns null when view is not a ViewGroup.
        ImageView bottomClose = ViewBindings.findChildViewById(view, R.id.bottom_close);
        if (bottomClose != null) {
            i = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(view, R.id.bottom_view);
            if (bottomView != null) {
                i = R.id.collect_btn;
                ImageView collectBtn = ViewBindings.findChildViewById(view, R.id.collect_btn);
                if (collectBtn != null) {
                    i = R.id.current_num;
                    // currentNum and totalNum are separate TextViews; bind only locates them and
                    // sets no text on them.
                    TextView currentNum = ViewBindings.findChildViewById(view, R.id.current_num);
                    if (currentNum != null) {
                        i = R.id.drama_index;
                        TextView dramaIndex = ViewBindings.findChildViewById(view, R.id.drama_index);
                        if (dramaIndex != null) {
                            i = R.id.drama_info;
                            LinearLayout dramaInfo = ViewBindings.findChildViewById(view, R.id.drama_info);
                            if (dramaInfo != null) {
                                i = R.id.favorite_btn;
                                ImageView favoriteBtn = ViewBindings.findChildViewById(view, R.id.favorite_btn);
                                if (favoriteBtn != null) {
                                    i = R.id.fire_works;
                                    // The result is cast to the declared type at this assignment,
                                    // so a view with ID fire_works of another class throws
                                    // ClassCastException instead of taking the null branch; the
                                    // same holds for every typed lookup here.
                                    LottieAnimationView fireWorks = ViewBindings.findChildViewById(view, R.id.fire_works);
                                    if (fireWorks != null) {
                                        i = R.id.fl_container;
                                        FrameLayout flContainer = ViewBindings.findChildViewById(view, R.id.fl_container);
                                        if (flContainer != null) {
                                            i = R.id.full_btn;
                                            ImageView fullBtn = ViewBindings.findChildViewById(view, R.id.full_btn);
                                            if (fullBtn != null) {
                                                i = R.id.open_tab;
                                                LinearLayout openTab = ViewBindings.findChildViewById(view, R.id.open_tab);
                                                if (openTab != null) {
                                                    i = R.id.reduce_btn;
                                                    ImageView reduceBtn = ViewBindings.findChildViewById(view, R.id.reduce_btn);
                                                    if (reduceBtn != null) {
                                                        i = R.id.root_view;
                                                        // Because the search skips view itself, this finds a
                                                        // descendant with ID root_view; if only the
                                                        // top-level view carried that ID, the lookup would
                                                        // return null and binding would fail at this step.
                                                        FrameLayout rootView = ViewBindings.findChildViewById(view, R.id.root_view);
                                                        if (rootView != null) {
                                                            i = R.id.screen_mask;
                                                            LinearLayout screenMask = ViewBindings.findChildViewById(view, R.id.screen_mask);
                                                            if (screenMask != null) {
                                                                i = R.id.select_layout;
                                                                RelativeLayout selectLayout = ViewBindings.findChildViewById(view, R.id.select_layout);
                                                                if (selectLayout != null) {
                                                                    i = R.id.select_page;
                                                                    ViewPager2 selectPage = ViewBindings.findChildViewById(view, R.id.select_page);
                                                                    if (selectPage != null) {
                                                                        i = R.id.select_tab;
                                                                        TabLayout selectTab = ViewBindings.findChildViewById(view, R.id.select_tab);
                                                                        if (selectTab != null) {
                                                                            i = R.id.tab_area;
                                                                            LinearLayout tabArea = ViewBindings.findChildViewById(view, R.id.tab_area);
                                                                            if (tabArea != null) {
                                                                                i = R.id.tab_drama_info;
                                                                                TextView tabDramaInfo = ViewBindings.findChildViewById(view, R.id.tab_drama_info);
                                                                                if (tabDramaInfo != null) {
                                                                                    i = R.id.tab_drama_total;
                                                                                    TextView tabDramaTotal = ViewBindings.findChildViewById(view, R.id.tab_drama_total);
                                                                                    if (tabDramaTotal != null) {
                                                                                        i = R.id.text_desc;
                                                                                        ExpandTextView textDesc = ViewBindings.findChildViewById(view, R.id.text_desc);
                                                                                        if (textDesc != null) {
                                                                                            i = R.id.total_num;
                                                                                            TextView totalNum = ViewBindings.findChildViewById(view, R.id.total_num);
                                                                                            if (totalNum != null) {
                                                                                                i = R.id.tv_back;
                                                                                                LinearLayout tvBack = ViewBindings.findChildViewById(view, R.id.tv_back);
                                                                                                if (tvBack != null) {
                                                                                                    i = R.id.video_name;
                                                                                                    TextView videoName = ViewBindings.findChildViewById(view, R.id.video_name);
                                                                                                    if (videoName != null) {
                                                                                                        // Reached only when all 24 lookups are non-null.
                                                                                                        // view is cast to RelativeLayout here, so a layout
                                                                                                        // whose top-level element has another type throws
                                                                                                        // ClassCastException even when every child is
                                                                                                        // present. The arguments follow the constructor's
                                                                                                        // parameter order exactly.
                                                                                                        return new ActivityDramaDetailBinding((RelativeLayout) view, bottomClose, bottomView, collectBtn, currentNum, dramaIndex, dramaInfo, favoriteBtn, fireWorks, flContainer, fullBtn, openTab, reduceBtn, rootView, screenMask, selectLayout, selectPage, selectTab, tabArea, tabDramaInfo, tabDramaTotal, textDesc, totalNum, tvBack, videoName);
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
                        }
                    }
                }
            }
        }
        // Runs only for the first absent view and names it with getResourceName(i), which gives
        // the full package:id/name form; for the case traced above the message ends in
        // id/collect_btn. The failure is raised as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no parent layout params and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false for attaching; parent only supplies layout params
        // here, and attaching is done below with addView, so bind receives the inflated layout
        // root in both cases.
        View view = inflater.inflate(R.layout.activity_drama_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; the inflated view is
            // added as the parent's last child before binding.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the top-level RelativeLayout that was given to bind, not the child FrameLayout
        // held in rootView.
        return this.rootLayout;
    }
}
