/*
 * Binds the item_cycle_header_v3 layout by checking five IDs in a fixed order under a
 * ConstraintLayout root, then storing four of those views along with the root. text_end_barrier
 * must exist but is dropped after the check. Both inflate overloads funnel through bind, so a
 * layout lacking any of the five IDs fails at inflation with a NullPointerException naming the
 * first one absent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Binding for item_cycle_header_v3. Field names differ from the layout IDs: enabledSwitch is
 * cb_enabled, ivCompleted is iv_completed, subTitle is tv_sub_title and title is tv_title.
 */
public final class ItemCycleHeaderV3Binding implements ViewBinding {
    public final SwitchCompat enabledSwitch;
    public final ImageView ivCompleted;
    public final AppCompatTextView subTitle;
    public final AppCompatTextView title;
    public final ConstraintLayout rootLayout;

    /**
     * subTitle and title share a type and are adjacent parameters, so swapping them at a call site
     * would still compile. bind passes tv_sub_title before tv_title.
     */
    public ItemCycleHeaderV3Binding(ConstraintLayout constraintLayout, SwitchCompat switchCompat, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.enabledSwitch = switchCompat;
        this.ivCompleted = imageView;
        this.subTitle = appCompatTextView;
        this.title = appCompatTextView2;
    }

    @NonNull
    public static ItemCycleHeaderV3Binding bind(@NonNull View rootView) {
        // viewId tracks the ID under check. For example, if cb_enabled and iv_completed exist but
        // text_end_barrier does not, the exception names text_end_barrier and the two text views
        // are never searched.
        int viewId = R.id.cb_enabled;
        SwitchCompat enabledSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.cb_enabled);
        if (enabledSwitch != null) {
            viewId = R.id.iv_completed;
            ImageView ivCompleted = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_completed);
            if (ivCompleted != null) {
                viewId = R.id.text_end_barrier;
                // Presence-only check: the Barrier is not passed to the constructor.
                if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.text_end_barrier)) != null) {
                    viewId = R.id.tv_sub_title;
                    AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
                    if (subTitle != null) {
                        viewId = R.id.tv_title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (title != null) {
                            // The root cast runs only after all five lookups succeed, so a wrong
                            // root type surfaces as ClassCastException only for layouts that are
                            // otherwise complete.
                            return new ItemCycleHeaderV3Binding((ConstraintLayout) rootView, enabledSwitch, ivCompleted, subTitle, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ItemCycleHeaderV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCycleHeaderV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind sees the layout root. An attach request with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_cycle_header_v3, parent, false);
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
