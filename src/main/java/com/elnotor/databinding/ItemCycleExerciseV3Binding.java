/*
 * Binds the item_cycle_exercise_v3 layout. bind walks thirteen required child IDs in a fixed
 * order, stops at the first one it cannot find, and on success stores eleven child views plus the
 * root. Two of the checked IDs, end_icons_barrier and no_end_icon_space, must exist but are not
 * stored. Both inflate overloads build the tree from the layout resource and pass its root to
 * bind, and getRoot returns that root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemCycleExerciseV3Binding implements ViewBinding {
    public final FrameLayout chevronRight;
    /**
     * bind sets both contentLayout and rootLayout from rootView, so they refer to the same
     * ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;
    public final FrameLayout containerClickOnChangeExercise;
    /**
     * Kept as a plain View because bind does not cast the divider lookup to a more specific type.
     */
    public final View divider;
    public final AppCompatImageView imgChangeExercise;
    public final AppCompatImageView imgInfo;
    public final ImageView ivCompletedCheck;
    public final ShapeableImageView ivCompletionProgressOverplay;
    public final ShapeableImageView ivMain;
    public final AppCompatTextView tvSets;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    public final ConstraintLayout rootLayout;

    /**
     * The root comes first, and the other parameters follow the field order. bind passes the root
     * twice: once as the root and once as contentLayout.
     */
    public ItemCycleExerciseV3Binding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootLayout = constraintLayout;
        this.chevronRight = frameLayout;
        this.contentLayout = constraintLayout2;
        this.containerClickOnChangeExercise = frameLayout2;
        this.divider = view;
        this.imgChangeExercise = appCompatImageView;
        this.imgInfo = appCompatImageView2;
        this.ivCompletedCheck = imageView;
        this.ivCompletionProgressOverplay = shapeableImageView;
        this.ivMain = shapeableImageView2;
        this.tvSets = appCompatTextView;
        this.tvSubtitle = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
    }

    @NonNull
    public static ItemCycleExerciseV3Binding bind(@NonNull View rootView) {
        // viewId is updated before each lookup, so the exception names the ID that failed. For
        // example, if iv_main is absent, the message names iv_main and tv_sets onward are never
        // searched.
        int viewId = R.id.chevron_right;
        FrameLayout chevronRight = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.chevron_right);
        if (chevronRight != null) {
            // The root is cast only after chevron_right is found. An absent chevron_right is
            // therefore reported before a wrong root type could raise ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            viewId = R.id.container_click_on_change_exercise;
            FrameLayout containerClickOnChangeExercise = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_click_on_change_exercise);
            if (containerClickOnChangeExercise != null) {
                viewId = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    viewId = R.id.end_icons_barrier;
                    // Presence-only check: the Barrier reference is dropped and never reaches the
                    // constructor.
                    if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.end_icons_barrier)) != null) {
                        viewId = R.id.img_change_exercise;
                        AppCompatImageView imgChangeExercise = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_change_exercise);
                        if (imgChangeExercise != null) {
                            viewId = R.id.img_info;
                            AppCompatImageView imgInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_info);
                            if (imgInfo != null) {
                                viewId = R.id.iv_completed_check;
                                ImageView ivCompletedCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_completed_check);
                                if (ivCompletedCheck != null) {
                                    viewId = R.id.iv_completion_progress_overplay;
                                    ShapeableImageView ivCompletionProgressOverplay = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_completion_progress_overplay);
                                    if (ivCompletionProgressOverplay != null) {
                                        viewId = R.id.iv_main;
                                        ShapeableImageView ivMain = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_main);
                                        if (ivMain != null) {
                                            viewId = R.id.no_end_icon_space;
                                            // no_end_icon_space is looked up without a cast, so a
                                            // view of any type satisfies the check. Its reference
                                            // is dropped.
                                            if (ViewBindings.findChildViewById(rootView, R.id.no_end_icon_space) != null) {
                                                viewId = R.id.tv_sets;
                                                AppCompatTextView tvSets = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sets);
                                                if (tvSets != null) {
                                                    viewId = R.id.tv_subtitle;
                                                    AppCompatTextView tvSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                                                    if (tvSubtitle != null) {
                                                        viewId = R.id.tv_title;
                                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                        if (tvTitle != null) {
                                                            // Argument order must match the constructor. Several
                                                            // arguments share a type (two AppCompatImageView,
                                                            // two ShapeableImageView, three AppCompatTextView),
                                                            // so a swap would still compile and bind the wrong
                                                            // views.
                                                            return new ItemCycleExerciseV3Binding(contentLayout, chevronRight, contentLayout, containerClickOnChangeExercise, divider, imgChangeExercise, imgInfo, ivCompletedCheck, ivCompletionProgressOverplay, ivMain, tvSets, tvSubtitle, tvTitle);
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
                }
            }
        }
        // Every failed check ends here. getResourceName turns viewId into the full resource name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ItemCycleExerciseV3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCycleExerciseV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that inflate returns the layout root. When
        // attachToParent is true, addView then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cycle_exercise_v3, parent, false);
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
