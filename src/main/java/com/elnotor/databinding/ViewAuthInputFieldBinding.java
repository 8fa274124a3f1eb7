/*
 * Binds an input row made of an editable text field and two icons, keeping all three and the root
 * as public final fields. bind checks the left icon, then the right icon, then the field. It stops
 * at the first view that is absent and throws an exception that names it. inflate writes the
 * layout into a required parent and binds against that parent, which then serves as the root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewAuthInputFieldBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatEditText inputField;

    /**
     * Assigns the views without checks, so any instance built through bind holds only views that
     * were found.
     */
    public ViewAuthInputFieldBinding(@NonNull View rootView, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull AppCompatEditText inputField) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewAuthInputFieldBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared error code, carrying the id of
        // the view that was not found.
        missingId: {
            id = R.id.img_left_icon;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.img_left_icon);
            if (leftIcon == null) {
                break missingId;
            }

            // id is reassigned before each lookup. If the left icon exists but the right one does
            // not, the message names img_right_icon and the field is never looked up.
            id = R.id.img_right_icon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.img_right_icon);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.input_field;
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, R.id.input_field);
            if (inputField == null) {
                break missingId;
            }

            // Only reached when all three lookups succeed.
            return new ViewAuthInputFieldBinding(rootView, leftIcon, rightIcon, inputField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewAuthInputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here because it would otherwise become the root for bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the layout's views to parent, so bind searches parent and getRoot returns it.
        inflater.inflate(R.layout.view_auth_input_field, parent);
        return bind(parent);
    }
}
