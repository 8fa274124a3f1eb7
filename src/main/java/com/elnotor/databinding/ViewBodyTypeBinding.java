/*
 * Keeps the image and name text of a body-type option together with their containing root. bind
 * looks up img_body_type and then txt_body_type_name, and returns a binding only when both exist.
 * Otherwise it throws an exception that names the first id not found. inflate inflates into a
 * mandatory parent and binds that parent, so the parent acts as the root from then on.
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

public final class ViewBodyTypeBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView bodyTypeImage;

    @NonNull
    public final AppCompatTextView bodyTypeName;

    /**
     * Plain assignment, with no checks. Any instance built by bind holds three non-null views.
     */
    public ViewBodyTypeBinding(@NonNull View rootView,
            @NonNull AppCompatImageView bodyTypeImage, @NonNull AppCompatTextView bodyTypeName) {
        this.rootView = rootView;
        this.bodyTypeImage = bodyTypeImage;
        this.bodyTypeName = bodyTypeName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewBodyTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Before each lookup, id records the view about to be sought, so the error path can
            // report it.
            id = R.id.img_body_type;
            AppCompatImageView bodyTypeImage = ViewBindings.findChildViewById(rootView, R.id.img_body_type);
            if (bodyTypeImage == null) {
                break missingId;
            }

            // This lookup runs only after the image was found. A layout with an image but no
            // txt_body_type_name fails here, and the message names that id.
            id = R.id.txt_body_type_name;
            AppCompatTextView bodyTypeName = ViewBindings.findChildViewById(rootView, R.id.txt_body_type_name);
            if (bodyTypeName == null) {
                break missingId;
            }

            return new ViewBodyTypeBinding(rootView, bodyTypeImage, bodyTypeName);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception text
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejected explicitly, because the layout views are attached to parent and parent is then
        // used as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the layout's views to parent rather than returning a new root, so bind is applied
        // to parent.
        inflater.inflate(R.layout.view_body_type, parent);
        return bind(parent);
    }
}
