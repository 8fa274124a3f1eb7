/*
 * Binds a placeholder exercises block whose root is a ShimmerFrameLayout. bind confirms that eight
 * placeholder children (block title and subtitle, then image, title and subtitle for two
 * exercises) are present in a fixed order, and keeps only the root. The same class serves as the
 * nested binding for the second block of the v3 preview placeholder.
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

public final class ViewWorkoutPreviewV3ShimmerExercisesBlockBinding implements ViewBinding {

    /**
     * The only view kept by this binding; the children are reachable only through it.
     */
    public final ShimmerFrameLayout rootView;

    public ViewWorkoutPreviewV3ShimmerExercisesBlockBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerExercisesBlockBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving layout parameters to be set by
        // whoever adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerExercisesBlockBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup parent,
                                                                           boolean attachToParent) {
        // The inflater never attaches here; the parent, when given, only supplies layout
        // parameters, and addView below attaches if requested.
        View root = inflater.inflate(R.layout.view_workout_preview_v3_shimmer_exercises_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkoutPreviewV3ShimmerExercisesBlockBinding bind(@NonNull View rootView) {
        // Holds each ID just before its lookup so the exception names the first missing child; for
        // a tree lacking ex2_img and ex2_title it reports ex2_img, which is searched first.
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
                                id = R.id.ex2_subtitle;
                                View ex2Subtitle = ViewBindings.findChildViewById(rootView, R.id.ex2_subtitle);
                                if (ex2Subtitle != null) {
                                    id = R.id.ex2_title;
                                    View ex2Title = ViewBindings.findChildViewById(rootView, R.id.ex2_title);
                                    if (ex2Title != null) {
                                        // The cast requires the root to be a ShimmerFrameLayout,
                                        // otherwise ClassCastException is thrown.
                                        return new ViewWorkoutPreviewV3ShimmerExercisesBlockBinding((ShimmerFrameLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the numeric ID is converted to its resource name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
