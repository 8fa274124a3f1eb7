/*
 * Binds an app bar layout whose root must be an AppBarLayout holding a required MaterialToolbar.
 * Here inflate does not bind against a parent. It creates a standalone root, adds that root to a
 * parent only if asked, and binds the root itself, so getRoot returns the app bar.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewAppbarBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    public ViewAppbarBinding(@NonNull AppBarLayout rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewAppbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is an AppBarLayout; with any other root type it
            // throws ClassCastException, and this happens only after the toolbar check has passed.
            return new ViewAppbarBinding((AppBarLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static @NonNull ViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the new root; a given parent only
        // supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.view_appbar, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; with a null parent
            // this call throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
