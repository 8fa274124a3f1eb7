/*
 * Gives typed, non-null access to the views of the fragment_plan layout under a CoordinatorLayout
 * root. Its toolbar content is exposed as its own ViewPlanToolbarContentBinding rather than as a
 * raw view. Inflation always ends in bind, which resolves eight children in a fixed order and
 * builds the nested toolbar binding along the way. It throws naming the first id it cannot find,
 * and two of the children it requires are not kept.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentPlanBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LottieAnimationView confetti;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvDays;

    /**
     * A nested binding rather than a view. bind builds it from the view with id toolbar_content by
     * calling ViewPlanToolbarContentBinding.bind.
     */
    @NonNull
    public final ViewPlanToolbarContentBinding toolbarContent;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Root of the layout, cast from the view given to bind. A root of another class throws
     * ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    public FragmentPlanBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                               @NonNull LottieAnimationView confetti, @NonNull ProgressBar progressBar,
                               @NonNull RecyclerView rvDays,
                               @NonNull ViewPlanToolbarContentBinding toolbarContent,
                               @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.confetti = confetti;
        this.progressBar = progressBar;
        this.rvDays = rvDays;
        this.toolbarContent = toolbarContent;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_plan, parent, false);
        // Here parent must be non-null, because addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labelled block with id set to the missing view's id. The
        // code after the block turns that id into the error message.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.confetti;
            LottieAnimationView confetti = ViewBindings.findChildViewById(rootView, id);
            if (confetti == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_days;
            RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
            if (rvDays == null) {
                break missingId;
            }

            // rv_days_holder must exist for bind to succeed, though it is not stored.
            id = R.id.rv_days_holder;
            FrameLayout rvDaysHolder = ViewBindings.findChildViewById(rootView, id);
            if (rvDaysHolder == null) {
                break missingId;
            }

            id = R.id.toolbar_content;
            View toolbarContent = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContent == null) {
                break missingId;
            }
            // Runs before toolbar_layout is checked, so an exception from this nested bind would
            // surface ahead of a missing toolbar_layout.
            ViewPlanToolbarContentBinding binding_toolbarContent = ViewPlanToolbarContentBinding.bind(
                    toolbarContent);

            // Required in the same way as rv_days_holder, and likewise not kept.
            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Receives the nested binding, not the raw toolbar_content view.
            return new FragmentPlanBinding((CoordinatorLayout) rootView, appBar, confetti,
                    progressBar, rvDays, binding_toolbarContent, viewPager);
        }
        // Turns the failed id into its resource name, for example one ending in id/view_pager, so
        // the message can name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
