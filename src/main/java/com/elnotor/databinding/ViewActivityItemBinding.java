/*
 * Holds an image and a title text view from an item layout, together with the root that contains
 * them. bind looks them up in a fixed order, image first and then title, and throws an exception
 * naming the first one it cannot find. inflate adds the layout's views into the given parent and
 * binds against that parent, so the parent serves as the root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewActivityItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView activityImage;

    @NonNull
    public final TextView title;

    /**
     * Stores the views as given with no checks; the presence checks live in bind, so direct
     * callers must pass views that were already found.
     */
    public ViewActivityItemBinding(@NonNull View rootView, @NonNull ImageView activityImage,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.activityImage = activityImage;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewActivityItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so if both views are missing the error names
            // img_activity, the first one checked.
            id = R.id.img_activity;
            ImageView activityImage = ViewBindings.findChildViewById(rootView, R.id.img_activity);
            if (activityImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so no field of a bound instance is
            // null.
            return new ViewActivityItemBinding(rootView, activityImage, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because it becomes the root; a null value fails here with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent before bind runs, so the lookups search inside parent.
        inflater.inflate(R.layout.view_activity_item, parent);
        return bind(parent);
    }
}
