/*
 * Pairs an image with a name label for one selectable type option and keeps both with their root.
 * bind fetches img_type and then tv_type_name, and throws an exception naming the first id it
 * cannot find. inflate places the layout's children into a caller's parent and binds against that
 * parent, so both lookups happen under the parent.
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

public final class ViewBellyTypeBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView typeImage;

    @NonNull
    public final AppCompatTextView typeName;

    /**
     * Nothing is checked here. bind is the path that ensures both views exist before calling this
     * constructor.
     */
    public ViewBellyTypeBinding(@NonNull View rootView, @NonNull AppCompatImageView typeImage,
            @NonNull AppCompatTextView typeName) {
        this.rootView = rootView;
        this.typeImage = typeImage;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewBellyTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters only for the error: if both views are missing, the message reports
            // img_type.
            id = R.id.img_type;
            AppCompatImageView typeImage = ViewBindings.findChildViewById(rootView, R.id.img_type);
            if (typeImage == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            AppCompatTextView typeName = ViewBindings.findChildViewById(rootView, R.id.tv_type_name);
            if (typeName == null) {
                break missingId;
            }

            return new ViewBellyTypeBinding(rootView, typeImage, typeName);
        }
        // The resource name is built from the id left by the failed step; a lookup that fails on
        // tv_type_name gives a message ending in id/tv_type_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewBellyTypeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced by the language, so this explicit check makes a null
        // parent fail fast with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching the views to parent makes parent the root that bind receives and getRoot later
        // returns.
        inflater.inflate(R.layout.view_belly_type, parent);
        return bind(parent);
    }
}
