/*
 * Binds the item_cycle_exercise layout by checking that seven child views exist under a
 * ConstraintLayout root, then keeps only that root. Both inflate overloads build the view tree
 * from the layout and hand it to bind, so every instance they create passes the same presence
 * checks. getRoot returns the stored root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemCycleExerciseBinding implements ViewBinding {
    /**
     * This is the only stored reference. The checked children are not kept, so callers reach them
     * through the root.
     */
    public final ConstraintLayout rootLayout;

    public ItemCycleExerciseBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @NonNull
    public static ItemCycleExerciseBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // viewId is set to each ID just before it is checked, so the exception below names the
        // first view that is absent. For example, if divider is absent, the message names divider
        // and the later IDs are never searched.
        int viewId = R.id.container_click_on_change_exercise;
        if (((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_click_on_change_exercise)) != null) {
            viewId = R.id.divider;
            if (ViewBindings.findChildViewById(rootView, R.id.divider) != null) {
                viewId = R.id.img_change_exercise;
                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_change_exercise)) != null) {
                    viewId = R.id.img_info;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_info)) != null) {
                        viewId = R.id.iv_main;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_main)) != null) {
                            viewId = R.id.tv_time;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time)) != null) {
                                viewId = R.id.tv_title;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title)) != null) {
                                    return new ItemCycleExerciseBinding(rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ItemCycleExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCycleExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed false and addView is called separately, so bind receives the
        // inflated layout root rather than the parent. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_cycle_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
