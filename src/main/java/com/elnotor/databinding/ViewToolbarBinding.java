/*
 * Binds a toolbar row with a close button, a title and a subtitle, whose layout root is a
 * LinearLayoutCompat. inflate creates the row, optionally adds it to a parent, and passes the row
 * itself to bind. bind finds the three children in order, throws naming the first missing id, and
 * only then casts the root and builds the binding.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewToolbarBinding implements ViewBinding {

    /**
     * Typed as LinearLayoutCompat because bind casts the root to that class; getRoot returns it as
     * a plain View.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public ViewToolbarBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageButton btnClose, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the toolbar without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the new view is never attached here;
        // parent only supplies layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.view_toolbar, parent, false);
        // A true attachToParent with a null parent calls addView on null, so callers who ask for
        // attaching must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The newly inflated root, not the parent, is bound, so rootView is the toolbar itself.
        return bind(root);
    }

    @NonNull
    public static ViewToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a failed one leaves its own id for the message
        // after this block.
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose != null) {
                id = R.id.tv_sub_title;
                TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
                if (tvSubTitle != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                        // The cast happens only after all three children were found; a root of
                        // another class throws ClassCastException here instead of the missing-view
                        // error.
                        return new ViewToolbarBinding((LinearLayoutCompat) rootView, btnClose, tvSubTitle, tvTitle);
                    }
                }
            }
        }
        // Example: if btn_close and tv_sub_title exist but tv_title does not, the message names
        // tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
