/*
 * Gives typed access to the fragment_meal_plan layout: a toolbar, a RecyclerView of days, a
 * ViewPager2 and a progress overlay under a LinearLayout root. The inflate methods produce the
 * tree and pass it to bind. bind searches for the four children in that order and throws on the
 * first absent one, naming its id.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binds fragment_meal_plan.
 */
public final class FragmentMealPlanBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * daysList and viewPager are separate required views. Nothing in the binding connects them; it
   * only holds both references.
   */
  @NonNull
  public final RecyclerView daysList;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Required like the rest, so a layout variant without progress_overlay fails in bind rather than
   * leaving this field null.
   */
  @NonNull
  public final FrameLayout progressOverlay;

  private FragmentMealPlanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView daysList,
      @NonNull ViewPager2 viewPager,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.daysList = daysList;
    this.viewPager = viewPager;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_meal_plan, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanBinding bind(@NonNull View rootView) {
    // Reassigned per lookup, so after a break it holds the id of the missing view.
    int id;
    missingId: {
      // The search order is toolbar, days_list, view_pager, progress_overlay. For example, if
      // view_pager is missing, the two earlier lookups succeed and progress_overlay is never
      // checked.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.days_list;
      RecyclerView daysList = ViewBindings.findChildViewById(rootView, id);
      if (daysList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      // The root is cast only after all four children were found; a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentMealPlanBinding((LinearLayout) rootView, toolbar, daysList, viewPager, progressOverlay);
    }
    // getResourceName gives the "package:id/name" form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
