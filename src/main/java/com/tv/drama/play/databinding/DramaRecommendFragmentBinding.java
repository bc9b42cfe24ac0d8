/*
 * Holds typed references to the views of the drama_recommend_fragment layout so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the view tree and
 * passes its root to bind, or from bind called directly on a tree that is already inflated. bind
 * looks up all ten required children by ID and hands them, with the root, to the private
 * constructor only when every one is found, so each public field is non-null once an instance
 * exists. If any child is missing, no instance is created and the exception names the first absent
 * ID.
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

import com.tv.drama.play.R;
import com.tv.drama.play.weigets.ExpandTextView;

public final class DramaRecommendFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collectBtn;

  @NonNull
  public final TextView detailsBtn;

  @NonNull
  public final TextView dramaInfo;

  @NonNull
  public final TextView dramaTitle;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ExpandTextView textDesc;

  @NonNull
  public final LinearLayout toBtn;

  @NonNull
  public final LinearLayout toDramaInfo;

  private DramaRecommendFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collectBtn, @NonNull TextView detailsBtn, @NonNull TextView dramaInfo,
      @NonNull TextView dramaTitle, @NonNull View emptyView, @NonNull ImageView favoriteBtn,
      @NonNull FrameLayout flContainer, @NonNull ExpandTextView textDesc,
      @NonNull LinearLayout toBtn, @NonNull LinearLayout toDramaInfo) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.detailsBtn = detailsBtn;
    this.dramaInfo = dramaInfo;
    this.dramaTitle = dramaTitle;
    this.emptyView = emptyView;
    this.favoriteBtn = favoriteBtn;
    this.flContainer = flContainer;
    this.textDesc = textDesc;
    this.toBtn = toBtn;
    this.toDramaInfo = toDramaInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, so parent only
    // supplies LayoutParams. The root is added by hand below, which keeps the returned root as the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.drama_recommend_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaRecommendFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labelled block is left early, it still holds
    // the ID that failed. For example, if collect_btn is found but details_btn is not, id equals
    // R.id.details_btn at the throw.
    int id;
    missingId: {
      id = R.id.collect_btn;
      ImageView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.details_btn;
      TextView detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.drama_info;
      TextView dramaInfo = ViewBindings.findChildViewById(rootView, id);
      if (dramaInfo == null) {
        break missingId;
      }

      id = R.id.drama_title;
      TextView dramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dramaTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.text_desc;
      ExpandTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.to_btn;
      LinearLayout toBtn = ViewBindings.findChildViewById(rootView, id);
      if (toBtn == null) {
        break missingId;
      }

      id = R.id.to_drama_info;
      LinearLayout toDramaInfo = ViewBindings.findChildViewById(rootView, id);
      if (toDramaInfo == null) {
        break missingId;
      }

      return new DramaRecommendFragmentBinding((RelativeLayout) rootView, collectBtn, detailsBtn,
          dramaInfo, dramaTitle, emptyView, favoriteBtn, flContainer, textDesc, toBtn, toDramaInfo);
    }
    // Converts the numeric ID to its resource name for a readable message. The failure is reported
    // by throwing NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
