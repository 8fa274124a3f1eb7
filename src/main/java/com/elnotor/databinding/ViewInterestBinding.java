/*
 * Binds the view_interest layout's AppCompatImageView and AppCompatTextView to fields, keeping the
 * root view for getRoot. bind checks three IDs in order (img, img_check and tv_title) and returns
 * a binding only if all are found. inflate adds the layout into a required parent and binds that
 * parent.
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

public final class ViewInterestBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ViewInterestBinding(@NonNull View rootView, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInterestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // img_check must also exist below the root for bind to succeed, even though no field
            // of the binding keeps it.
            id = R.id.img_check;
            AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewInterestBinding((View) rootView, image, tvTitle);
        }
        // Reached only through a break. id then holds whichever of the three IDs failed first, for
        // example img_check when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewInterestBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            // A null parent is refused rather than inflated, because bind is run on parent
            // afterwards.
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_interest, parent);
        return ViewInterestBinding.bind(parent);
    }
}
