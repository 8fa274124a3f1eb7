/*
 * Binds item_ob_simple by inflating it straight into a caller-supplied parent, then looking up
 * tv_title under that parent. The binding's root is therefore the parent itself, not a view of its
 * own.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemObSimpleBinding implements ViewBinding {
    public final AppCompatTextView titleText;
    /**
     * Holds whatever view bind was given; after inflate, this is the parent ViewGroup.
     */
    public final View rootView;

    public ItemObSimpleBinding(View rootView, AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.titleText = appCompatTextView;
    }

    @NonNull
    public static ItemObSimpleBinding bind(@NonNull View rootView) {
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (titleText != null) {
            return new ItemObSimpleBinding(rootView, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }

    @NonNull
    public static ItemObSimpleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException with the message parent before any inflation
        // happens.
        if (parent != null) {
            // The two-argument inflate attaches the layout to parent, which is why bind is called
            // on parent and searches it for tv_title.
            inflater.inflate(R.layout.item_ob_simple, parent);
            return bind(parent);
        } else {
            throw new NullPointerException("parent");
        }
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
