/*
 * Binds the v3 workout preview placeholder layout, a ConstraintLayout holding two exercise
 * placeholder blocks and a shimmer layout for the workout info. The two blocks are included
 * layouts: bind finds each block's root and delegates to that block's binding class, so the nested
 * bindings check their own children too. inflate builds the tree with the parent only lending
 * layout parameters and attaches it on request.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewWorkoutPreviewV3ShimmerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ViewWorkoutPreviewV3ShimmerBinding(ConstraintLayout rootView, ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding shimmerExBlock1, ViewWorkoutPreviewV3ShimmerExercisesBlockBinding shimmerExBlock2, ShimmerFrameLayout shimmerWorkoutInfo) {
        this.rootView = rootView;
        this.shimmerExBlock1 = shimmerExBlock1;
        this.shimmerExBlock2 = shimmerExBlock2;
        this.shimmerWorkoutInfo = shimmerWorkoutInfo;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Not attaching during inflation keeps root as the inflated view, which bind then treats
        // as the ConstraintLayout root.
        View root = inflater.inflate(R.layout.view_workout_preview_v3_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.shimmer_ex_block_1;
        View shimmerExBlock1 = ViewBindings.findChildViewById(rootView, R.id.shimmer_ex_block_1);
        if (shimmerExBlock1 != null) {
            // The collapsed block binding runs before shimmer_ex_block_2 is looked up, so a child
            // missing inside the first block throws from the nested bind with that child's ID, not
            // from this method.
            ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding binding;
            binding = ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding.bind(shimmerExBlock1);
            id = R.id.shimmer_ex_block_2;
            View shimmerExBlock2 = ViewBindings.findChildViewById(rootView, R.id.shimmer_ex_block_2);
            if (shimmerExBlock2 != null) {
                ViewWorkoutPreviewV3ShimmerExercisesBlockBinding binding1;
                // The second block uses the full exercises block binding, which requires two more
                // children than the collapsed one.
                binding1 = ViewWorkoutPreviewV3ShimmerExercisesBlockBinding.bind(shimmerExBlock2);
                id = R.id.shimmer_workout_info;
                ShimmerFrameLayout shimmerWorkoutInfo = ViewBindings.findChildViewById(rootView, R.id.shimmer_workout_info);
                if (shimmerWorkoutInfo != null) {
                    // The root must be a ConstraintLayout or the cast throws ClassCastException.
                    return new ViewWorkoutPreviewV3ShimmerBinding((ConstraintLayout) rootView, binding, binding1, shimmerWorkoutInfo);
                }
            }
        }
        // Reports only misses at this level: the two block roots or the shimmer info layout.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding shimmerExBlock1;

    public final ViewWorkoutPreviewV3ShimmerExercisesBlockBinding shimmerExBlock2;

    public final ShimmerFrameLayout shimmerWorkoutInfo;

}
