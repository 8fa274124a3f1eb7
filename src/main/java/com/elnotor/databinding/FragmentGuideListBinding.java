/*
 * Holds typed references to the fragment_guide_list layout: a ConstraintLayout root with a
 * LinearLayout container, a Toolbar and a FrameLayout. inflate builds the root from the layout,
 * attaches it only on request and passes it to bind. bind resolves layout_guide_container, toolbar
 * and view_progress in that order and stops at the first one absent, so an instance it returns
 * never holds a null reference.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentGuideListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutGuideContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout viewProgress;

    public FragmentGuideListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutGuideContainer, @NonNull Toolbar toolbar,
            @NonNull FrameLayout viewProgress) {
        this.rootView = rootView;
        this.layoutGuideContainer = layoutGuideContainer;
        this.toolbar = toolbar;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater only uses parent for layout parameters. The addView call
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_guide_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideListBinding bind(@NonNull View rootView) {
        // Looks up each required child view and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.layout_guide_container;
            LinearLayout layoutGuideContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuideContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_progress;
            FrameLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new FragmentGuideListBinding((ConstraintLayout) rootView, layoutGuideContainer,
                    toolbar, viewProgress);
        }
        // If toolbar is missing, the lookups stop there, id equals R.id.toolbar and view_progress
        // is never searched, so only the first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
