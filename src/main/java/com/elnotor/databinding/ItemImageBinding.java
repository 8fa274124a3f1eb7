/*
 * Binds item_image under a ConstraintLayout root by checking five children in order and keeping
 * four of them; tv_workout_completed must exist but is not stored. The inflate overloads inflate
 * the layout resource and send its root through bind. bind throws a NullPointerException naming
 * the first absent ID, and getRoot returns the stored root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemImageBinding implements ViewBinding {
    /**
     * A plain View, because bind looks up image_overlay without a cast.
     */
    public final View imageOverlay;
    public final ImageView imageView;
    public final ImageView selectedImage;
    public final AppCompatTextView greetingText;
    public final ConstraintLayout rootLayout;

    /**
     * The two ImageView parameters share a type. bind passes img_image first, then img_selected,
     * so argument order decides which field gets which view.
     */
    public ItemImageBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.imageOverlay = view;
        this.imageView = imageView;
        this.selectedImage = imageView2;
        this.greetingText = appCompatTextView;
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // viewId is set before each lookup. For example, if img_selected is absent, the message
        // names img_selected, and tv_greeting and tv_workout_completed are never searched.
        int viewId = R.id.image_overlay;
        View imageOverlay = ViewBindings.findChildViewById(rootView, R.id.image_overlay);
        if (imageOverlay != null) {
            viewId = R.id.img_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_image);
            if (imageView != null) {
                viewId = R.id.img_selected;
                ImageView selectedImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_selected);
                if (selectedImage != null) {
                    viewId = R.id.tv_greeting;
                    AppCompatTextView greetingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_greeting);
                    if (greetingText != null) {
                        viewId = R.id.tv_workout_completed;
                        // Presence-only check: tv_workout_completed is confirmed but not passed
                        // on.
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_workout_completed)) != null) {
                            return new ItemImageBinding((ConstraintLayout) rootView, imageOverlay, imageView, selectedImage, greetingText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root for bind. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_image, parent, false);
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
