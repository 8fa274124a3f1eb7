/*
 * Binds the blue tooltip layout, which adds background and triangle pieces and an icon to the
 * close button and texts of the plain tooltip. inflate attaches the layout into the given parent
 * and binds against that parent, so the parent is the root that getRoot returns. bind requires
 * eight children to be present, checks them in a fixed order and fails on the first one missing;
 * six of them become public fields.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewTooltipBlueBinding implements ViewBinding {

    public final View root;

    public ViewTooltipBlueBinding(View rootView, ImageView backgroundTopTriangle, View backgroundTopTrianglePart, AppCompatImageView btnClose, ImageView icTooltip, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        this.root = rootView;
        this.backgroundTopTriangle = backgroundTopTriangle;
        this.backgroundTopTrianglePart = backgroundTopTrianglePart;
        this.btnClose = btnClose;
        this.icTooltip = icTooltip;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewTooltipBlueBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast on a null parent because the layout's views are added straight into it and
        // the parent is then used as the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_tooltip_blue, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTooltipBlueBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up; each step overwrites it before its lookup, so
        // on a failure it names exactly the first child that was absent.
        int id;
        id = R.id.background;
        // Each lookup below runs only if all earlier ones succeeded, so a layout missing both
        // background and btn_close reports background, the first ID in the order.
        View background = ViewBindings.findChildViewById(rootView, R.id.background);
        if (background != null) {
            id = R.id.background_bottom_triangle;
            ImageView backgroundBottomTriangle = ViewBindings.findChildViewById(rootView, R.id.background_bottom_triangle);
            if (backgroundBottomTriangle != null) {
                id = R.id.background_top_triangle;
                ImageView backgroundTopTriangle = ViewBindings.findChildViewById(rootView, R.id.background_top_triangle);
                if (backgroundTopTriangle != null) {
                    id = R.id.background_top_triangle_part;
                    View backgroundTopTrianglePart = ViewBindings.findChildViewById(rootView, R.id.background_top_triangle_part);
                    if (backgroundTopTrianglePart != null) {
                        id = R.id.btn_close;
                        AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
                        if (btnClose != null) {
                            id = R.id.ic_tooltip;
                            ImageView icTooltip = ViewBindings.findChildViewById(rootView, R.id.ic_tooltip);
                            if (icTooltip != null) {
                                id = R.id.tv_description;
                                AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                if (tvDescription != null) {
                                    id = R.id.tv_title;
                                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                    if (tvTitle != null) {
                                        return new ViewTooltipBlueBinding(rootView, backgroundTopTriangle, backgroundTopTrianglePart, btnClose, icTooltip, tvDescription, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/entry name for the message, and a NullPointerException is thrown
        // instead of returning a partly filled binding.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public final ImageView backgroundTopTriangle;

    public final View backgroundTopTrianglePart;

    public final AppCompatImageView btnClose;

    public final ImageView icTooltip;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvTitle;

}
