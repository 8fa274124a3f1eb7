/*
 * Holds typed references to the fragment_gym_player layout: a FrameLayout root containing a
 * ComposeView, which hosts Jetpack Compose content inside the view hierarchy, and a
 * FragmentContainerView for fragments. inflate builds the root and hands it to bind. bind finds
 * compose_view, then nav_host_fragment, and throws on the first one missing.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentGymPlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    public FragmentGymPlayerBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView composeView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGymPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGymPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done explicitly through addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gym_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGymPlayerBinding bind(@NonNull View rootView) {
        // Looks up each required child view and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            // Only the container view is referenced; the binding does not reach any fragment
            // placed inside it.
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new FragmentGymPlayerBinding((FrameLayout) rootView, composeView,
                    navHostFragment);
        }
        // id still holds the ID of the failed lookup, either compose_view or nav_host_fragment,
        // and getResourceName makes it readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
