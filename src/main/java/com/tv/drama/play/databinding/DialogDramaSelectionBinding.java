/*
 * Connects the dialog_drama_selection layout to typed fields: a ConstraintLayout root with nine
 * children, among them a TabLayout, a RecyclerView, an image, three text views and three linear
 * layouts (select_collect, select_unCollect and recommend_title). Both inflate overloads end in
 * bind, which checks the children in a fixed order. bind returns a binding only when all nine are
 * found; otherwise it throws, naming the first absent id. The binding holds references only and
 * does not change any view.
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

import com.google.android.material.tabs.TabLayout;
import com.tv.drama.play.R;

public final class DialogDramaSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout recommendTitle;

  @NonNull
  public final LinearLayout selectCollect;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TabLayout selectTab;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final LinearLayout selectUnCollect;

  /**
   * Private, and called from bind only after all nine lookups have succeeded, so every public
   * field holds a view.
   */
  private DialogDramaSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout recommendTitle, @NonNull LinearLayout selectCollect,
      @NonNull ImageView selectImg, @NonNull RecyclerView selectList, @NonNull TextView selectNum,
      @NonNull TabLayout selectTab, @NonNull TextView selectTitle, @NonNull TextView selectType,
      @NonNull LinearLayout selectUnCollect) {
    this.rootView = rootView;
    this.recommendTitle = recommendTitle;
    this.selectCollect = selectCollect;
    this.selectImg = selectImg;
    this.selectList = selectList;
    this.selectNum = selectNum;
    this.selectTab = selectTab;
    this.selectTitle = selectTitle;
    this.selectType = selectType;
    this.selectUnCollect = selectUnCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, so the
    // caller chooses the size when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's LayoutParams, while attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_drama_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported; with recommend_title, select_collect
      // and select_img present but select_list absent, the break leaves id at R.id.select_list
      // even if later children are also missing.
      id = R.id.recommend_title;
      LinearLayout recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.select_collect;
      LinearLayout selectCollect = ViewBindings.findChildViewById(rootView, id);
      if (selectCollect == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.select_tab;
      TabLayout selectTab = ViewBindings.findChildViewById(rootView, id);
      if (selectTab == null) {
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      // The last lookup uses the id select_unCollect exactly as spelled in the layout; if only
      // this child is missing, the first eight checks pass and the message names select_unCollect.
      id = R.id.select_unCollect;
      LinearLayout selectUnCollect = ViewBindings.findChildViewById(rootView, id);
      if (selectUnCollect == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException even when every child was found.
      return new DialogDramaSelectionBinding((ConstraintLayout) rootView, recommendTitle,
          selectCollect, selectImg, selectList, selectNum, selectTab, selectTitle, selectType,
          selectUnCollect);
    }
    // The stored id becomes its package:type/entry name, so the error tells which of the nine
    // children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
