/*
 * Gives typed references to the twenty-one required child views of the activity_drama_search
 * layout and to its RelativeLayout root. Either inflate method builds the tree and passes the root
 * to bind. bind finds every child by id in a fixed order and calls the private constructor only
 * when none is missing; otherwise it throws NullPointerException with the name of the first
 * missing id. An instance therefore never holds a null view, and its final fields never change
 * after construction.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.drama.play.R;
import com.tv.drama.play.weigets.StatusBarPaddingView;

public final class ActivityDramaSearchBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the passed root to that class; callers
   * read it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view that bind found under the matching id, typed as that lookup was
   * assigned. A class change in the layout must be mirrored in both the field and bind, or the
   * assignment throws ClassCastException when the screen is bound.
   */
  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout guessHead;

  @NonNull
  public final RecyclerView guessLike;

  @NonNull
  public final TextView guessReplace;

  @NonNull
  public final TextView guessTitle;

  @NonNull
  public final TextView hasDataTip;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Bound as a TextView, so the view with id line must be a TextView or a subclass of it in the
   * layout.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout moreClearHistory;

  @NonNull
  public final TextView moreHistory;

  @NonNull
  public final LinearLayout resultArea;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final LinearLayout searchOptions;

  @NonNull
  public final RecyclerView searchResultRev;

  @NonNull
  public final SmartRefreshLayout searchRfs;

  @NonNull
  public final StatusBarPaddingView statusBarPadding;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Private, so the only way to obtain an instance is bind, which calls this only after all
   * twenty-one lookups have returned views.
   */
  private ActivityDramaSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearHistory, @NonNull EditText edSearch, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout guessHead, @NonNull RecyclerView guessLike,
      @NonNull TextView guessReplace, @NonNull TextView guessTitle, @NonNull TextView hasDataTip,
      @NonNull AppCompatImageView ivLeft, @NonNull ImageView ivSearch, @NonNull TextView line,
      @NonNull LinearLayout moreClearHistory, @NonNull TextView moreHistory,
      @NonNull LinearLayout resultArea, @NonNull TextView searchBtn,
      @NonNull RecyclerView searchHistory, @NonNull LinearLayout searchOptions,
      @NonNull RecyclerView searchResultRev, @NonNull SmartRefreshLayout searchRfs,
      @NonNull StatusBarPaddingView statusBarPadding, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.edSearch = edSearch;
    this.emptyView = emptyView;
    this.guessHead = guessHead;
    this.guessLike = guessLike;
    this.guessReplace = guessReplace;
    this.guessTitle = guessTitle;
    this.hasDataTip = hasDataTip;
    this.ivLeft = ivLeft;
    this.ivSearch = ivSearch;
    this.line = line;
    this.moreClearHistory = moreClearHistory;
    this.moreHistory = moreHistory;
    this.resultArea = resultArea;
    this.searchBtn = searchBtn;
    this.searchHistory = searchHistory;
    this.searchOptions = searchOptions;
    this.searchResultRev = searchResultRev;
    this.searchRfs = searchRfs;
    this.statusBarPadding = statusBarPadding;
    this.viewTop = viewTop;
  }

  /**
   * Returns the outermost view of the layout, the one to place on screen; the return type is
   * narrowed to RelativeLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to build LayoutParams
   * from; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always false so that inflate returns the layout's own root rather than
   * the parent, which bind needs, while a non-null parent still supplies LayoutParams. When
   * attachToParent is true the root is added to parent by hand, so parent must be non-null then.
   */
  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drama_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in declaration order and collects each child under rootView. rootView must be a
   * RelativeLayout, or the cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityDramaSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Because the lookups stop at the first missing view, only that one is reported. For example,
    // if clear_history and ed_search are found but empty_view is not, the block is left while id
    // holds R.id.empty_view, and no later ids are checked.
    missingId: {
      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guess_head;
      LinearLayout guessHead = ViewBindings.findChildViewById(rootView, id);
      if (guessHead == null) {
        break missingId;
      }

      id = R.id.guess_like;
      RecyclerView guessLike = ViewBindings.findChildViewById(rootView, id);
      if (guessLike == null) {
        break missingId;
      }

      id = R.id.guess_replace;
      TextView guessReplace = ViewBindings.findChildViewById(rootView, id);
      if (guessReplace == null) {
        break missingId;
      }

      id = R.id.guess_title;
      TextView guessTitle = ViewBindings.findChildViewById(rootView, id);
      if (guessTitle == null) {
        break missingId;
      }

      // has_data_tip is also bound by the rank binding; the shared R.id constant is searched for
      // only within this rootView, so each layout supplies its own view.
      id = R.id.has_data_tip;
      TextView hasDataTip = ViewBindings.findChildViewById(rootView, id);
      if (hasDataTip == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_clear_history;
      LinearLayout moreClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (moreClearHistory == null) {
        break missingId;
      }

      id = R.id.more_history;
      TextView moreHistory = ViewBindings.findChildViewById(rootView, id);
      if (moreHistory == null) {
        break missingId;
      }

      id = R.id.result_area;
      LinearLayout resultArea = ViewBindings.findChildViewById(rootView, id);
      if (resultArea == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_history;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_options;
      LinearLayout searchOptions = ViewBindings.findChildViewById(rootView, id);
      if (searchOptions == null) {
        break missingId;
      }

      id = R.id.search_result_rev;
      RecyclerView searchResultRev = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRev == null) {
        break missingId;
      }

      id = R.id.search_rfs;
      SmartRefreshLayout searchRfs = ViewBindings.findChildViewById(rootView, id);
      if (searchRfs == null) {
        break missingId;
      }

      id = R.id.status_bar_padding;
      StatusBarPaddingView statusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPadding == null) {
        break missingId;
      }

      // view_top is bound as a LinearLayout here but as a RelativeLayout in the info binding; each
      // binding's type follows its own layout, so they cannot be swapped.
      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the children's types were
      // already fixed by their typed lookups above.
      return new ActivityDramaSearchBinding((RelativeLayout) rootView, clearHistory, edSearch,
          emptyView, guessHead, guessLike, guessReplace, guessTitle, hasDataTip, ivLeft, ivSearch,
          line, moreClearHistory, moreHistory, resultArea, searchBtn, searchHistory, searchOptions,
          searchResultRev, searchRfs, statusBarPadding, viewTop);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric id into its
    // package:id/name form, so the message names the missing view, for example ending in
    // id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
