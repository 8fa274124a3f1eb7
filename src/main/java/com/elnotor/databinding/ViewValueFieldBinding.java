/*
 * Binds a value field layout made of a plus icon, a title and a value text. inflate attaches the
 * layout into the supplied parent and binds against it, so getRoot returns that parent; bind works
 * on any tree that already holds the three children.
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

public final class ViewValueFieldBinding implements ViewBinding {

    public final View root;

    public ViewValueFieldBinding(View rootView, AppCompatImageView imgPlus, AppCompatTextView tvTitle, AppCompatTextView txtValue) {
        this.root = rootView;
        this.imgPlus = imgPlus;
        this.tvTitle = tvTitle;
        this.txtValue = txtValue;
    }

    @NonNull
    public static ViewValueFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Null is refused explicitly because the views are inflated into the parent and the parent
        // is then used as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_value_field, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewValueFieldBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the error message names the missing child; with
        // img_plus present but tv_title absent, the search stops and tv_title is reported.
        int id;
        id = R.id.img_plus;
        AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, R.id.img_plus);
        if (imgPlus != null) {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle != null) {
                id = R.id.txt_value;
                AppCompatTextView txtValue = ViewBindings.findChildViewById(rootView, R.id.txt_value);
                if (txtValue != null) {
                    return new ViewValueFieldBinding(rootView, imgPlus, tvTitle, txtValue);
                }
            }
        }
        // Converts the numeric ID into its resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public final AppCompatImageView imgPlus;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView txtValue;

}
