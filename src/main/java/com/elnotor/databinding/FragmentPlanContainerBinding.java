/*
 * Gives typed access to the fragment_plan_container layout, a FrameLayout root holding a fragment
 * container and a progress overlay. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves both children by id and throws for the first one that is absent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentPlanContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout progressOverlay;

    @NonNull
    public final FrameLayout rootView;

    /**
     * Only the overlay is stored. The fragment container that bind finds is not.
     */
    public FragmentPlanContainerBinding(@NonNull FrameLayout rootView,
                                        @NonNull FrameLayout progressOverlay) {
        this.rootView = rootView;
        this.progressOverlay = progressOverlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the inflated root is what reaches bind. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_plan_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both children are missing the error names
            // fragment_container_view.
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.progress_overlay;
            FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlay == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout.
            return new FragmentPlanContainerBinding((FrameLayout) rootView, progressOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
