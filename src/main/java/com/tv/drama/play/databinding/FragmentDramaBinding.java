/*
 * Binds the fragment_drama layout to seven typed fields: the root as cRoot, plus a TextBannerView,
 * an ImageView, a LinearLayout, a StatusBarPaddingView, a TabLayout and a ViewPager2. inflate
 * creates the view tree and hands its root to bind; bind can also wrap an existing tree. bind
 * resolves the six children in a fixed order and constructs the binding only when all are present,
 * so every public field is non-null afterwards. Otherwise it throws with the first missing ID's
 * resource name.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tv.drama.play.R;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class FragmentDramaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, assigned in bind without a lookup; it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout cRoot;

  @NonNull
  public final TextBannerView edSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDramaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cRoot,
      @NonNull TextBannerView edSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout searchArea, @NonNull StatusBarPaddingView statusBarPadding,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cRoot = cRoot;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.searchArea = searchArea;
    this.statusBarPadding = statusBarPadding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the argument, so the binding wraps the layout root.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any child lookup.
      RelativeLayout cRoot = (RelativeLayout) rootView;

      id = R.id.ed_search;
      TextBannerView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_area;
      LinearLayout searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.status_bar_padding;
      StatusBarPaddingView statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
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

      return new FragmentDramaBinding((RelativeLayout) rootView, cRoot, edSearch, ivSearch,
          searchArea, statusBarPadding, tabLayout, viewPager);
    }
    // For example, if only view_pager is absent, every earlier lookup succeeds, id is
    // R.id.view_pager here, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
