/*
 * Gives typed access to an add button inside a layout whose root is a LinearLayout. The inflate
 * methods build the view tree from the layout resource and hand it to bind. bind finds the button
 * by id and returns a holder, or throws naming the id it could not find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPreviewEquipAddBinding implements ViewBinding {
    public final LinearLayout root;

    public final MaterialButton addButton;

    public ViewPreviewEquipAddBinding(LinearLayout root, MaterialButton addButton) {
        this.root = root;
        this.addButton = addButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewPreviewEquipAddBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_add_equip;
            // findChildViewById searches the descendants of rootView, so a button nested at any
            // depth is found; it yields null when no descendant carries the id.
            MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root of another type throws ClassCastException
            // only once the button has been found.
            LinearLayout root = (LinearLayout) rootView;

            return new ViewPreviewEquipAddBinding(root, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPreviewEquipAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPreviewEquipAddBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params here; the view joins parent
        // below, and only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.view_preview_equip_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
