/*
 * Binds the item_day layout. bind requires three children under a FrameLayout root, checked in the
 * order txt_day, txt_week_day, v_day_background, and keeps all three plus the root. The inflate
 * overloads build the tree and pass its root to bind, and getRoot returns the stored FrameLayout.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemDayBinding implements ViewBinding {
    public final TextView dayText;
    public final TextView weekDayText;
    /**
     * Held as a plain View because bind does not cast the v_day_background lookup.
     */
    public final View dayBackground;
    public final FrameLayout rootLayout;

    public ItemDayBinding(FrameLayout frameLayout, TextView textView, TextView textView2, View view) {
        this.rootLayout = frameLayout;
        this.dayText = textView;
        this.weekDayText = textView2;
        this.dayBackground = view;
    }

    @NonNull
    public static ItemDayBinding bind(@NonNull View rootView) {
        // viewId follows the lookup in progress, so the message names the first absent ID. For
        // example, with txt_day present and txt_week_day absent, it names txt_week_day and
        // v_day_background is never searched.
        int viewId = R.id.txt_day;
        TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_day);
        if (dayText != null) {
            viewId = R.id.txt_week_day;
            TextView weekDayText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_week_day);
            if (weekDayText != null) {
                viewId = R.id.v_day_background;
                View dayBackground = ViewBindings.findChildViewById(rootView, R.id.v_day_background);
                if (dayBackground != null) {
                    // The FrameLayout cast happens only after all three children are found, so a
                    // wrong root type shows up as ClassCastException instead of the missing-view
                    // message.
                    return new ItemDayBinding((FrameLayout) rootView, dayText, weekDayText, dayBackground);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root. When attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.item_day, parent, false);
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
