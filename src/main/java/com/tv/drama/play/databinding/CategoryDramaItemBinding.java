/*
 * Binds the drama card item layout by resolving twelve child views by ID plus the root, which it
 * stores twice. bind casts the root to RelativeLayout before any lookup, then checks each ID in
 * order and leaves through a NullPointerException on the first absent one. When all are found, it
 * builds the binding from the root and the located children. Both inflate overloads create the
 * tree from R.layout.category_drama_item and delegate to bind, so every entry point goes through
 * the same checks. The field named rootView is a child view, while getRoot returns the field named
 * root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class CategoryDramaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final View clickView;

  @NonNull
  public final TextView collect;

  @NonNull
  public final RelativeLayout dramaInfo;

  @NonNull
  public final LinearLayout dramaInfoArea;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tvBack;

  private CategoryDramaItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout allView,
      @NonNull View clickView, @NonNull TextView collect, @NonNull RelativeLayout dramaInfo,
      @NonNull LinearLayout dramaInfoArea, @NonNull TextView favorite,
      @NonNull FrameLayout flContainer, @NonNull CardView itemCard, @NonNull ImageView itemImg,
      @NonNull TextView itemNum, @NonNull TextView itemTitle, @NonNull RelativeLayout rootView,
      @NonNull ImageView tvBack) {
    this.root = root;
    this.allView = allView;
    this.clickView = clickView;
    this.collect = collect;
    this.dramaInfo = dramaInfo;
    this.dramaInfoArea = dramaInfoArea;
    this.favorite = favorite;
    this.flContainer = flContainer;
    this.itemCard = itemCard;
    this.itemImg = itemImg;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.rootView = rootView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the layout root itself; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.category_drama_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDramaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child exists.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.click_view;
      // Each lookup sets id first, so a break leaves id naming the view that was not found.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.drama_info;
      RelativeLayout dramaInfo = ViewBindings.findChildViewById(rootView, id);
      if (dramaInfo == null) {
        break missingId;
      }

      id = R.id.drama_info_area;
      LinearLayout dramaInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (dramaInfoArea == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already uses rootView; this is the child with ID
      // root_view.
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The first two arguments are the same object, the cast root, which fills both root and
      // allView.
      return new CategoryDramaItemBinding((RelativeLayout) rootView, root, clickView, collect,
          dramaInfo, dramaInfoArea, favorite, flContainer, itemCard, itemImg, itemNum, itemTitle,
          rootView2, tvBack);
    }
    // Reached only by a break; the resource name of the failing ID goes into the exception
    // message, and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
