/*
 * Holds typed references to the ten views of the drama_category_item layout under a
 * ConstraintLayout root, built either by inflate, which creates the tree and delegates to bind, or
 * by bind alone on an existing tree. bind resolves every id in alphabetical order before
 * constructing the holder, and throws naming the first id it cannot find.
 */
package com.tv.drama.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class DramaCategoryItemBinding implements ViewBinding {
    @NonNull
    public final CardView bigArea;
    @NonNull
    public final TextView bigDetailsText;
    @NonNull
    public final TextView bigNum;
    @NonNull
    public final TextView bigTitle;
    @NonNull
    public final RecyclerView cardList;
    /**
     * Typed as plain View, so its lookup in bind is the only one taken without a cast and cannot
     * fail on the view's type.
     */
    @NonNull
    public final View clickView;
    @NonNull
    public final TextView collect;
    @NonNull
    public final ImageView dramaImg;
    @NonNull
    public final TextView favorite;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Positional arguments; bigDetailsText, bigNum, bigTitle, collect and favorite are all
     * TextViews, so a swapped order here would still compile but bind the wrong text view to a
     * field.
     */
    private DramaCategoryItemBinding(@NonNull ConstraintLayout rootView2, @NonNull CardView bigArea2, @NonNull TextView bigDetailsText2, @NonNull TextView bigNum2, @NonNull TextView bigTitle2, @NonNull RecyclerView cardList2, @NonNull View clickView2, @NonNull TextView collect2, @NonNull ImageView dramaImg2, @NonNull TextView favorite2, @NonNull FrameLayout flContainer2) {
        this.rootView = rootView2;
        this.bigArea = bigArea2;
        this.bigDetailsText = bigDetailsText2;
        this.bigNum = bigNum2;
        this.bigTitle = bigTitle2;
        this.cardList = cardList2;
        this.clickView = clickView2;
        this.collect = collect2;
        this.dramaImg = dramaImg2;
        this.favorite = favorite2;
        this.flContainer = flContainer2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DramaCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DramaCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the root take its layout parameters
        // from that parent while still returning the inflated root itself for bind; attaching is
        // then done explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.drama_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout for the final cast to succeed, and every child lookup
     * searches only below the root, never the root itself.
     */
    @NonNull
    public static DramaCategoryItemBinding bind(@NonNull View rootView2) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.big_area;
        CardView bigArea2 = (CardView) ViewBindings.findChildViewById(rootView2, id);
        if (bigArea2 != null) {
            id = R.id.big_details_text;
            TextView bigDetailsText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (bigDetailsText2 != null) {
                id = R.id.big_num;
                TextView bigNum2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (bigNum2 != null) {
                    id = R.id.big_title;
                    TextView bigTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (bigTitle2 != null) {
                        id = R.id.card_list;
                        RecyclerView cardList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                        if (cardList2 != null) {
                            id = R.id.click_view;
                            // No cast here, so any view type carrying this id is accepted.
                            View clickView2 = ViewBindings.findChildViewById(rootView2, id);
                            if (clickView2 != null) {
                                id = R.id.collect;
                                TextView collect2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                if (collect2 != null) {
                                    id = R.id.drama_img;
                                    ImageView dramaImg2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                                    if (dramaImg2 != null) {
                                        id = R.id.favorite;
                                        TextView favorite2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                        if (favorite2 != null) {
                                            id = R.id.fl_container;
                                            FrameLayout flContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                                            // All ten lookups hit by this point, so the binding is
                                            // complete and no field is null.
                                            if (flContainer2 != null) {
                                                return new DramaCategoryItemBinding((ConstraintLayout) rootView2, bigArea2, bigDetailsText2, bigNum2, bigTitle2, cardList2, clickView2, collect2, dramaImg2, favorite2, flContainer2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup with id still holding its value, e.g. R.id.drama_img
        // when every view before it alphabetically was found but the image was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
