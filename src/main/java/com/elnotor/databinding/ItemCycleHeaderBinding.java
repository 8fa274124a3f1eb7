/*
 * Wraps a FrameLayout-rooted item layout that has one required text child. The inflate overloads
 * build the layout and route it through bind, the single place where the child lookup and its
 * failure are handled.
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
 * Binding for item_cycle_header: the root and its tv_title (title), which must exist for bind to
 * succeed.
 */
public final class ItemCycleHeaderBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final AppCompatTextView title;

    public ItemCycleHeaderBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        this.rootLayout = frameLayout;
        this.title = appCompatTextView;
    }

    @NonNull
    public static ItemCycleHeaderBinding bind(@NonNull View rootView) {
        // tv_title is required and kept as title.
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (title != null) {
            // The root is cast only after tv_title is found. A non-FrameLayout root therefore
            // raises ClassCastException rather than the missing-view error.
            return new ItemCycleHeaderBinding((FrameLayout) rootView, title);
        }
        // Only one ID is checked, so the message names tv_title directly without tracking a
        // viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }

    @NonNull
    public static ItemCycleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCycleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps bind working on the inflated root. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_cycle_header, parent, false);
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
