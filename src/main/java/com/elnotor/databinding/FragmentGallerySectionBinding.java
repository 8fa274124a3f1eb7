/*
 * Holds the ConstraintLayout root of the fragment_gallery_section layout and its single
 * RecyclerView. The inflate overloads inflate the layout, attach it if asked and hand the root to
 * bind. bind looks up the RecyclerView and throws if it is absent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentGallerySectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvImages;

    public FragmentGallerySectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvImages) {
        this.rootView = rootView;
        this.rvImages = rvImages;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGallerySectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached and has no layout parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGallerySectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attaching is requested, addView does it, and
        // that needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_gallery_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGallerySectionBinding bind(@NonNull View rootView) {
        // Looks up each required child view and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.rv_images;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentGallerySectionBinding((ConstraintLayout) rootView, rvImages);
        }
        // There is only one lookup, so id can only be R.id.rv_images here and the message always
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
