/*
 * Checks that the radio-button-with-description layout contains its icon, title and description
 * views. The binding exposes only the root. inflate attaches the layout's views to a given parent
 * and binds that parent. bind verifies the three ids in order, throws naming the first missing
 * one, and otherwise returns a binding that holds rootView.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewRadioBtnWithDescriptionBinding implements ViewBinding {

    /**
     * The only field: the view given to bind, which after inflate is the caller's parent.
     */
    @NonNull
    public final View rootView;

    public ViewRadioBtnWithDescriptionBinding(@NonNull View rootView,
            @NonNull ImageView imgBtnIcon) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRadioBtnWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent receives the inflated views and becomes the root, so it cannot be null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_radio_btn_with_description, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewRadioBtnWithDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups act as presence checks; id keeps the one in progress for the error
        // message.
        missingId: {
            id = R.id.img_btn_icon;
            ImageView imgBtnIcon = ViewBindings.findChildViewById(rootView, R.id.img_btn_icon);
            if (imgBtnIcon != null) {
                id = R.id.txt_radio_btn_description;
                MaterialTextView txtRadioBtnDescription = ViewBindings.findChildViewById(rootView, R.id.txt_radio_btn_description);
                if (txtRadioBtnDescription != null) {
                    id = R.id.txt_radio_btn_title;
                    MaterialTextView txtRadioBtnTitle = ViewBindings.findChildViewById(rootView, R.id.txt_radio_btn_title);
                    if (txtRadioBtnTitle != null) {
                        // Reached only when the icon, description and title views were all found.
                        return new ViewRadioBtnWithDescriptionBinding(rootView, imgBtnIcon);
                    }
                }
            }
        }
        // Example: if txt_radio_btn_title is the only view missing, the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
