/*
 * Gives typed access to a RecyclerView and a change label inside a ConstraintLayout root. bind
 * looks up three children in a fixed order, stops at the first one absent and reports its resource
 * name. The inflate methods create the tree from the layout resource, optionally add it to a
 * parent, and pass it to bind.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewPreviewEquipListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView rvEquipList;

    public final TextView tvChange;

    public ViewPreviewEquipListBinding(ConstraintLayout root, RecyclerView rvEquipList,
            TextView tvChange) {
        this.root = root;
        this.rvEquipList = rvEquipList;
        this.tvChange = tvChange;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewPreviewEquipListBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child exists.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.rv_equip_list;
            RecyclerView rvEquipList = ViewBindings.findChildViewById(rootView, id);
            // If both the list and the label are absent, id still holds R.id.rv_equip_list at this
            // break, so only that name appears in the message.
            if (rvEquipList == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewPreviewEquipListBinding(root, rvEquipList,
                    tvChange);
        }
        // getResourceName turns the integer id into its package-qualified name for the message; it
        // throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPreviewEquipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPreviewEquipListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_preview_equip_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
