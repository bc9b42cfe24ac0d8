/*
 * Connects the dialog_drama_recommend layout to typed fields: a ConstraintLayout root with a close
 * image, a recommendation RecyclerView, two linear layouts (recommend_title and refresh) and a
 * video name text. Both inflate overloads end in bind, which checks the five children in a fixed
 * order. The first id found absent is turned into a readable resource name and thrown in a
 * NullPointerException, so no binding with missing views is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DialogDramaRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final LinearLayout recommendTitle;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final TextView videoName;

  /**
   * Private, and used only from bind once every lookup has returned a view.
   */
  private DialogDramaRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RecyclerView recommendList,
      @NonNull LinearLayout recommendTitle, @NonNull LinearLayout refresh,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recommendList = recommendList;
    this.recommendTitle = recommendTitle;
    this.refresh = refresh;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become LayoutParams; the caller has to
    // size the view when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide LayoutParams without adding the view
    // twice; the later addView throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_drama_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found for the error below.
    int id;
    missingId: {
      // Each step first stores its id in id, then looks it up; if close_btn, recommend_list and
      // recommend_title exist but refresh does not, the break leaves id at R.id.refresh.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      LinearLayout recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException after all children were found.
      return new DialogDramaRecommendBinding((ConstraintLayout) rootView, closeBtn, recommendList,
          recommendTitle, refresh, videoName);
    }
    // getResourceName maps the stored id to its package:type/entry name, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
