/*
 * Wraps a tag item whose layout root is itself a single Material text view, so the binding has no
 * children to look up. inflate builds the view, attaches it only when asked to, and passes it to
 * bind, which casts the root to that text type.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewTagsItemBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView rootView;

    public ViewTagsItemBinding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds the view wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTagsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToParent is false, so the parent is used only for layout
        // parameters and attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.view_tags_item, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTagsItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a MaterialTextView.
        return new ViewTagsItemBinding((MaterialTextView) rootView);
    }
}
