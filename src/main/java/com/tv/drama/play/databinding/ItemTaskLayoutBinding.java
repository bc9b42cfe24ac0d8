/*
 * Binds the item_task_layout layout: a LinearLayout root with seven TextViews, one ImageView and a
 * nested LinearLayout named taskSchedule. Callers get an instance from either inflate overload or
 * by calling bind on a view that is already inflated. Each path ends in bind, which resolves all
 * eight children by ID in a fixed order and throws if any is absent, so every public field on a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.drama.play.R;

public final class ItemTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView taskCount;

  @NonNull
  public final TextView taskDeac;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskReward;

  /**
   * Typed as a LinearLayout rather than a TextView; if the view with this ID is another type, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout taskSchedule;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskTotal;

  private ItemTaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView taskBtn,
      @NonNull TextView taskCount, @NonNull TextView taskDeac, @NonNull ImageView taskIcon,
      @NonNull TextView taskReward, @NonNull LinearLayout taskSchedule,
      @NonNull TextView taskTitle, @NonNull TextView taskTotal) {
    this.rootView = rootView;
    this.taskBtn = taskBtn;
    this.taskCount = taskCount;
    this.taskDeac = taskDeac;
    this.taskIcon = taskIcon;
    this.taskReward = taskReward;
    this.taskSchedule = taskSchedule;
    this.taskTitle = taskTitle;
    this.taskTotal = taskTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the root's layout params until
    // addView runs below.
    View root = inflater.inflate(R.layout.item_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups follow, and each sets id first, so whichever lookup returns null first is
      // the one reported.
      id = R.id.task_btn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.task_count;
      TextView taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }

      id = R.id.task_deac;
      TextView taskDeac = ViewBindings.findChildViewById(rootView, id);
      if (taskDeac == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_reward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.task_schedule;
      LinearLayout taskSchedule = ViewBindings.findChildViewById(rootView, id);
      if (taskSchedule == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_total;
      TextView taskTotal = ViewBindings.findChildViewById(rootView, id);
      if (taskTotal == null) {
        break missingId;
      }

      // Arguments are positional and six of them share the TextView type, so swapping two would
      // still compile but bind the wrong views to those fields.
      return new ItemTaskLayoutBinding((LinearLayout) rootView, taskBtn, taskCount, taskDeac,
          taskIcon, taskReward, taskSchedule, taskTitle, taskTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if task_reward is missing, four lookups succeed, the fifth breaks with id equal to
    // R.id.task_reward, and the message ends in that resource's entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
