/*
 * Holds typed references to the children of the activity_common_web layout: a CommonHeaderBar, a
 * plain View named line, a StatusBarPaddingView and a CustomWebView, all under a RelativeLayout
 * root. inflate builds the layout and hands it to bind, which looks up each child by ID and stops
 * at the first one it cannot find, so any constructed binding has every field set.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;
import com.tv.drama.play.ui.custom.CustomWebView;
import com.tv.drama.play.weigets.CommonHeaderBar;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class ActivityCommonWebBinding implements ViewBinding {
    @NonNull
    public final CommonHeaderBar headerBar;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StatusBarPaddingView statusBarPadding;
    @NonNull
    public final CustomWebView webView;

    private ActivityCommonWebBinding(@NonNull RelativeLayout rootView, @NonNull CommonHeaderBar headerBar, @NonNull View line, @NonNull StatusBarPaddingView statusBarPadding, @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.line = line;
        this.statusBarPadding = statusBarPadding;
        this.webView = webView;
    }

    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull View rootView) {
        // i is set to each ID just before its lookup, so when a lookup returns null the exception
        // below names that view; for example, a layout lacking line reports the resource name of
        // R.id.line.
        int i = R.id.header_bar;
        CommonHeaderBar commonHeaderBar = ViewBindings.findChildViewById(rootView, R.id.header_bar);
        if (commonHeaderBar != null) {
            i = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line != null) {
                i = R.id.status_bar_padding;
                StatusBarPaddingView statusBarPaddingView = ViewBindings.findChildViewById(rootView, R.id.status_bar_padding);
                if (statusBarPaddingView != null) {
                    i = R.id.web_view;
                    CustomWebView customWebView = ViewBindings.findChildViewById(rootView, R.id.web_view);
                    if (customWebView != null) {
                        // The view passed in must itself be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        return new ActivityCommonWebBinding((RelativeLayout) rootView, commonHeaderBar, line, statusBarPaddingView, customWebView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout params; attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_common_web, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
