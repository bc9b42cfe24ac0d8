/*
 * Binds the drama_like_fragment layout: inflate builds the tree and passes it to bind, which finds
 * six views by id beneath a RelativeLayout root and constructs the holder only if all are present.
 * The layout has both a real root and a child whose id is root_view, so the class keeps them in
 * two separate fields.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.drama.play.R;

public final class DramaLikeFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView collectList;
    @NonNull
    public final LinearLayout emptyView;
    /**
     * The child view with id root_view, a NestedScrollView found by lookup; it is not the object
     * getRoot returns.
     */
    @NonNull
    public final NestedScrollView rootView;
    /**
     * The actual top of the inflated tree, returned by getRoot; the trailing underscore keeps it
     * apart from the public rootView field.
     */
    @NonNull
    private final RelativeLayout rootView_;
    @NonNull
    public final SmartRefreshLayout sRfs;
    @NonNull
    public final TextView toRank;
    @NonNull
    public final LinearLayout viewLayout;

    /**
     * rootView_2 is the tree root and rootView2 is the looked-up NestedScrollView; exchanging them
     * here would make getRoot return the scroll view.
     */
    private DramaLikeFragmentBinding(@NonNull RelativeLayout rootView_2, @NonNull RecyclerView collectList2, @NonNull LinearLayout emptyView2, @NonNull NestedScrollView rootView2, @NonNull SmartRefreshLayout sRfs2, @NonNull TextView toRank2, @NonNull LinearLayout viewLayout2) {
        this.rootView_ = rootView_2;
        this.collectList = collectList2;
        this.emptyView = emptyView2;
        this.rootView = rootView2;
        this.sRfs = sRfs2;
        this.toRank = toRank2;
        this.viewLayout = viewLayout2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static DramaLikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DramaLikeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that the inflated root, not the parent, reaches bind; addView
        // below then needs a non-null parent.
        View root = inflater.inflate(R.layout.drama_like_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DramaLikeFragmentBinding bind(@NonNull View rootView2) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.collect_list;
        RecyclerView collectList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
        if (collectList2 != null) {
            id = R.id.empty_view;
            LinearLayout emptyView2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
            if (emptyView2 != null) {
                id = R.id.root_view;
                // Named rootView3 because the parameter already uses rootView2; findChildViewById
                // skips the root itself, so this is a descendant and never the RelativeLayout
                // passed in.
                NestedScrollView rootView3 = (NestedScrollView) ViewBindings.findChildViewById(rootView2, id);
                if (rootView3 != null) {
                    id = R.id.s_rfs;
                    SmartRefreshLayout sRfs2 = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView2, id);
                    if (sRfs2 != null) {
                        id = R.id.to_rank;
                        TextView toRank2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (toRank2 != null) {
                            id = R.id.view_layout;
                            LinearLayout viewLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                            if (viewLayout2 != null) {
                                return new DramaLikeFragmentBinding((RelativeLayout) rootView2, collectList2, emptyView2, rootView3, sRfs2, toRank2, viewLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reports the first id, in alphabetical order, whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
