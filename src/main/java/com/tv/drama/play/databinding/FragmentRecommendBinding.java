/*
 * Binds the fragment_recommend layout: its ConstraintLayout root, which also serves as cRoot, and
 * four required children, namely a status-bar padding view, a tab header, a TabLayout and a
 * ViewPager2. Both inflate overloads delegate to bind, which resolves the children in order and
 * throws, naming the first missing ID.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tv.drama.play.R;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView: bind takes it from the root by a cast rather
   * than by a search, so the root's own ID is never looked up.
   */
  @NonNull
  public final ConstraintLayout cRoot;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final LinearLayout tabHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cRoot, @NonNull StatusBarPaddingView statusBarPadding,
      @NonNull LinearLayout tabHead, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cRoot = cRoot;
    this.statusBarPadding = statusBarPadding;
    this.tabHead = tabHead;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets the parent's layout params; if attaching is
    // requested, it follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check here, because the root itself is reused; the cast fails with
      // ClassCastException if the root is some other type.
      ConstraintLayout cRoot = (ConstraintLayout) rootView;

      id = R.id.status_bar_padding;
      StatusBarPaddingView statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      id = R.id.tab_head;
      LinearLayout tabHead = ViewBindings.findChildViewById(rootView, id);
      if (tabHead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRecommendBinding((ConstraintLayout) rootView, cRoot, statusBarPadding,
          tabHead, tabLayout, viewPager);
    }
    // Reached only by a break, with id naming the missing child. For example, id is R.id.tabLayout
    // when the padding view and tab header were found but the tab layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
