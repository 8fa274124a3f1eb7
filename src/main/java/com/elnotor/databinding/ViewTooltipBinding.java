/*
 * Binds the tooltip layout's close button, description text and title text to typed fields, either
 * by inflating the layout straight into a supplied parent or by looking up the children under an
 * existing root. Inflation attaches the layout's views to the parent and then binds against that
 * parent, so the parent itself becomes the root that getRoot returns.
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

public final class ViewTooltipBinding implements ViewBinding {

    public final View root;

    public ViewTooltipBinding(View rootView, AppCompatImageView btnClose, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        this.root = rootView;
        this.btnClose = btnClose;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check throws before inflation, because the layout is always added into the
        // parent here and the parent is then reused as the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_tooltip, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTooltipBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so when a lookup returns null the exception names that
        // child; for example, a missing tv_description stops the chain with id set to
        // R.id.tv_description.
        int id;
        id = R.id.btn_close;
        AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
            if (tvDescription != null) {
                id = R.id.tv_title;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    return new ViewTooltipBinding(rootView, btnClose, tvDescription, tvTitle);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public final AppCompatImageView btnClose;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvTitle;

}
