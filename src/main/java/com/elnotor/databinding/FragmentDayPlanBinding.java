/*
 * Holds typed references to the views of the fragment_day_plan layout: a FrameLayout root with an
 * empty-state LinearLayout, a ProgressBar and a RecyclerView. Both inflate overloads end in bind,
 * which finds each child by ID, casts the root and builds the instance. bind can also be used on
 * its own with a view inflated elsewhere.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentDayPlanBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvWorkouts;

    public FragmentDayPlanBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llEmpty, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvWorkouts) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.progressBar = progressBar;
        this.rvWorkouts = rvWorkouts;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDayPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDayPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent set to false lets the inflater take layout parameters
        // from parent without attaching. Attaching happens afterwards, so bind sees the same root
        // either way. If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_day_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDayPlanBinding bind(@NonNull View rootView) {
        // Looks up each required child view and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_workouts;
            RecyclerView rvWorkouts = ViewBindings.findChildViewById(rootView, id);
            if (rvWorkouts == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentDayPlanBinding((FrameLayout) rootView, llEmpty, progressBar,
                    rvWorkouts);
        }
        // Each step sets id before its lookup, so id names the view that failed. For example, with
        // ll_empty found and progress_bar absent, the message ends in a name of the form
        // package:id/progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
