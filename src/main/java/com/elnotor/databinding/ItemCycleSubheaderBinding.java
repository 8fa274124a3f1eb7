/*
 * Wraps the item_cycle_subheader layout and its single required text child. The inflate overloads
 * route every new instance through the lookup in bind.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binding for item_cycle_subheader: the FrameLayout root and its title, after confirming
 * tv_sub_title is present.
 */
public final class ItemCycleSubheaderBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final AppCompatTextView title;

    /**
     * Stores the references as given. bind calls this only with a non-null root and a non-null
     * text view.
     */
    public ItemCycleSubheaderBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        this.rootLayout = frameLayout;
        this.title = appCompatTextView;
    }

    @NonNull
    public static ItemCycleSubheaderBinding bind(@NonNull View rootView) {
        // tv_sub_title is required and kept as title. If it is missing, NullPointerException names it.
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
        if (title != null) {
            // The FrameLayout cast follows a successful lookup, so a different root type throws
            // ClassCastException only when tv_sub_title exists.
            return new ItemCycleSubheaderBinding((FrameLayout) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_sub_title)));
    }

    @NonNull
    public static ItemCycleSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCycleSubheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_cycle_subheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
