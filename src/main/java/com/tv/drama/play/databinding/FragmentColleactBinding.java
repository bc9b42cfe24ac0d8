/*
 * Binds the fragment_colleact layout, exposing a ViewPager2, a TabLayout, a LinearLayout, a
 * StatusBarPaddingView and the root. inflate builds the tree and delegates to bind, which checks
 * the four children in order. bind constructs the binding only when all four exist and otherwise
 * throws with the first missing ID's resource name. cRoot and the private rootView refer to the
 * same ConstraintLayout.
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

public final class FragmentColleactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so cRoot is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cRoot;

  @NonNull
  public final ViewPager2 collectPager;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final LinearLayout tabHead;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentColleactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cRoot, @NonNull ViewPager2 collectPager,
      @NonNull StatusBarPaddingView statusBarPadding, @NonNull LinearLayout tabHead,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cRoot = cRoot;
    this.collectPager = collectPager;
    this.statusBarPadding = statusBarPadding;
    this.tabHead = tabHead;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColleactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColleactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that inflate returns the layout's root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_colleact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColleactBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block reports the lookup that failed.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even if all
      // children are present, and does so before any missing ID is reported.
      ConstraintLayout cRoot = (ConstraintLayout) rootView;

      id = R.id.collect_pager;
      ViewPager2 collectPager = ViewBindings.findChildViewById(rootView, id);
      if (collectPager == null) {
        break missingId;
      }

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

      return new FragmentColleactBinding((ConstraintLayout) rootView, cRoot, collectPager,
          statusBarPadding, tabHead, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
