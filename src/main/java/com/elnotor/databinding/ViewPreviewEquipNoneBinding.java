/*
 * Gives typed access to the change label inside a ConstraintLayout root. bind requires three
 * children, checked in order: the label, a subtitle and a title. It throws naming the first absent
 * id. The inflate methods create the view from its layout and pass it to bind, optionally adding
 * it to a parent first.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPreviewEquipNoneBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView tvChange;

    public ViewPreviewEquipNoneBinding(ConstraintLayout root, TextView tvChange) {
        this.root = root;
        this.tvChange = tvChange;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewPreviewEquipNoneBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            // Casting first means a root of any other type fails with ClassCastException before
            // any child is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            // Example: with tv_change present and tv_subtitle absent, id is R.id.tv_subtitle at
            // the break, so the message names the subtitle and tv_title is never looked up.
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewPreviewEquipNoneBinding(root, tvChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPreviewEquipNoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPreviewEquipNoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_preview_equip_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
