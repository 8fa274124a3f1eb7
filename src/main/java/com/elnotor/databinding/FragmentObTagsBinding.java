/*
 * Binds the fragment_ob_tags layout, exposing only its root. bind requires btn_continue and
 * tv_title beneath the root, in that order, and throws naming the first one missing; neither view
 * is kept in a field. The inflate methods inflate the layout without attaching it, add it to
 * parent when asked, then bind it.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentObTagsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public FragmentObTagsBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentObTagsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_continue;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.tv_title;
                AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The cast requires the layout root to be a ConstraintLayout; it runs only
                    // after both lookups succeed.
                    return new FragmentObTagsBinding((ConstraintLayout) rootView);
                }
            }
        }
        // For example, without tv_title, id holds R.id.tv_title when the block exits, and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentObTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ob_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
