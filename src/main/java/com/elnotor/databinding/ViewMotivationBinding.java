/*
 * Binds the view_motivation layout's AppCompatImageView and AppCompatTextView to final fields next
 * to the root view. bind requires three IDs below the root (img_check, img_motivation and
 * txt_motivation) and builds the binding from the last two. inflate places the layout into a
 * required parent and binds that parent.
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

public final class ViewMotivationBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView imgMotivation;

    @NonNull
    public final AppCompatTextView txtMotivation;

    public ViewMotivationBinding(@NonNull View rootView, @NonNull AppCompatImageView imgMotivation,
            @NonNull AppCompatTextView txtMotivation) {
        this.rootView = rootView;
        this.imgMotivation = imgMotivation;
        this.txtMotivation = txtMotivation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMotivationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_check;
            // The view found under img_check is held only until the next lookup replaces it, so
            // the imgMotivation field ends up holding the img_motivation view. img_check still has
            // to be present or bind throws.
            AppCompatImageView imgMotivation = ViewBindings.findChildViewById(rootView, id);
            if (imgMotivation == null) {
                break missingId;
            }

            id = R.id.img_motivation;
            imgMotivation = ViewBindings.findChildViewById(rootView, id);
            if (imgMotivation == null) {
                break missingId;
            }

            id = R.id.txt_motivation;
            AppCompatTextView txtMotivation = ViewBindings.findChildViewById(rootView, id);
            if (txtMotivation == null) {
                break missingId;
            }

            return new ViewMotivationBinding((View) rootView, imgMotivation, txtMotivation);
        }
        // If both img_check and txt_motivation are missing, the block exits at the first check, so
        // the message names img_check only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMotivationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views join parent directly, so getRoot returns parent.
        inflater.inflate(R.layout.view_motivation, parent);
        return ViewMotivationBinding.bind(parent);
    }
}
