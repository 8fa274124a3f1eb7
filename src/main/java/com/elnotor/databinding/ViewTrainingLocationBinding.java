/*
 * Binds the training location layout to its location image and title text, either by inflating it
 * into a given parent or by searching an existing root. After inflate the parent doubles as the
 * root, since the layout's children are attached directly to it.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewTrainingLocationBinding implements ViewBinding {

    public final View root;

    public ViewTrainingLocationBinding(View rootView, AppCompatImageView imgLocation, AppCompatTextView tvTitle) {
        this.root = rootView;
        this.imgLocation = imgLocation;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewTrainingLocationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_training_location, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTrainingLocationBinding bind(@NonNull View rootView) {
        // Records the ID of each child just before its lookup so the thrown message identifies the
        // first missing one.
        int id;
        id = R.id.img_location;
        AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, R.id.img_location);
        if (imgLocation != null) {
            // img_point is required as well: if it is absent, bind throws naming img_point and the
            // title is never looked up.
            id = R.id.img_point;
            AppCompatImageView imgPoint = ViewBindings.findChildViewById(rootView, R.id.img_point);
            if (imgPoint != null) {
                id = R.id.tv_title;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    return new ViewTrainingLocationBinding(rootView, imgLocation, tvTitle);
                }
            }
        }
        // Turns the stored numeric ID into a readable resource name, so a missing tv_title yields
        // a message ending in its package:id/tv_title name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public final AppCompatImageView imgLocation;

    public final AppCompatTextView tvTitle;

}
