/*
 * Binds the collapsed placeholder exercises block, a ShimmerFrameLayout that, unlike the full
 * block, needs only the first exercise's image, title and subtitle plus the second exercise's
 * image. bind checks those six children in order and keeps only the root; the v3 preview
 * placeholder uses this class for its first block.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding implements ViewBinding {

    public final ShimmerFrameLayout rootView;

    public ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so root is always the block itself; with a parent it
        // still picks up that parent's layout parameters.
        View root = inflater.inflate(R.layout.view_workout_preview_v3_shimmer_exercises_block_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, for example, a tree missing only ex1_title throws
        // naming ex1_title, after block_subtitle, block_title, ex1_img and ex1_subtitle were
        // found.
        int id;
        id = R.id.block_subtitle;
        View blockSubtitle = ViewBindings.findChildViewById(rootView, R.id.block_subtitle);
        if (blockSubtitle != null) {
            id = R.id.block_title;
            View blockTitle = ViewBindings.findChildViewById(rootView, R.id.block_title);
            if (blockTitle != null) {
                id = R.id.ex1_img;
                View ex1Img = ViewBindings.findChildViewById(rootView, R.id.ex1_img);
                if (ex1Img != null) {
                    id = R.id.ex1_subtitle;
                    View ex1Subtitle = ViewBindings.findChildViewById(rootView, R.id.ex1_subtitle);
                    if (ex1Subtitle != null) {
                        id = R.id.ex1_title;
                        View ex1Title = ViewBindings.findChildViewById(rootView, R.id.ex1_title);
                        if (ex1Title != null) {
                            id = R.id.ex2_img;
                            View ex2Img = ViewBindings.findChildViewById(rootView, R.id.ex2_img);
                            if (ex2Img != null) {
                                // ex2_img is the last required child; the root is cast to
                                // ShimmerFrameLayout, which throws ClassCastException for any
                                // other root type.
                                return new ViewWorkoutPreviewV3ShimmerExercisesBlockCollapsedBinding(
                                        (ShimmerFrameLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the child that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
