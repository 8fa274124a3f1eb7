/*
 * Wraps an ImageView and two AppCompatTextViews from the view_fitness_level_a layout in final
 * fields for direct use. The static bind resolves each view by ID beneath a root in a fixed order
 * and constructs the binding only when all three exist. inflate places the layout inside a
 * required parent and binds the parent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewFitnessLevelABinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imgLevel;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView txtDescription;

    public ViewFitnessLevelABinding(@NonNull View rootView, @NonNull ImageView imgLevel,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtDescription) {
        this.rootView = rootView;
        this.imgLevel = imgLevel;
        this.tvTitle = tvTitle;
        this.txtDescription = txtDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFitnessLevelABinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return with break, so control reaches the throw below
        // only when some view was not found.
        missingId: {
            id = R.id.img_level;
            ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgLevel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_description;
            AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            // The cast is reached only after every lookup returned non-null, so no field of the
            // binding returned here is null.
            return new ViewFitnessLevelABinding((View) rootView, imgLevel, tvTitle, txtDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewFitnessLevelABinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent would leave nothing to attach the layout to or to bind against, so it is
        // refused before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_fitness_level_a, parent);
        return ViewFitnessLevelABinding.bind(parent);
    }
}
