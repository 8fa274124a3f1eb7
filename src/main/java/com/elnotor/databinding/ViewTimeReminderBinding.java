/*
 * Checks that the time-reminder layout holds its switch, its name text and its time text, and
 * exposes only the root view. inflate attaches the layout's views to a caller's parent and binds
 * that parent. bind verifies the three ids in order and either returns a binding holding rootView
 * or throws, naming the first id that is absent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewTimeReminderBinding implements ViewBinding {

    /**
     * The only field: the view given to bind, which after inflate is the caller's parent.
     */
    @NonNull
    public final View rootView;

    public ViewTimeReminderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimeReminderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the layout's views are attached to it and it becomes the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_time_reminder, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTimeReminderBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups serve only as presence checks; id keeps the current one for the error
        // message.
        missingId: {
            id = R.id.switch_compat;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, R.id.switch_compat);
            if (switchCompat != null) {
                id = R.id.tv_reminder_name;
                AppCompatTextView tvReminderName = ViewBindings.findChildViewById(rootView, R.id.tv_reminder_name);
                if (tvReminderName != null) {
                    id = R.id.tv_reminder_time;
                    AppCompatTextView tvReminderTime = ViewBindings.findChildViewById(rootView, R.id.tv_reminder_time);
                    if (tvReminderTime != null) {
                        // Reached only when the switch and both texts were found.
                        return new ViewTimeReminderBinding(rootView);
                    }
                }
            }
        }
        // Example: if switch_compat is missing, id still holds R.id.switch_compat, since that is
        // the first lookup, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
