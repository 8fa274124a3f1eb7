/*
 * Holds the root FrameLayout and the single text view of a small toggle item layout. inflate
 * inflates the layout and passes its root to bind, which finds the text view beneath the root and
 * builds the binding, or throws naming tv_toggle_text when it is absent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemBlockExpandedStateToggleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView tvToggleText;

    public ItemBlockExpandedStateToggleBinding(@NonNull FrameLayout rootView,
                                               @NonNull AppCompatTextView tvToggleText) {
        this.rootView = rootView;
        this.tvToggleText = tvToggleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockExpandedStateToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockExpandedStateToggleBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the item's own root. When
        // the flag is true, parent must be non-null and the root is added to it by hand.
        View root = inflater.inflate(R.layout.item_block_expanded_state_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockExpandedStateToggleBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_toggle_text;
            AppCompatTextView tvToggleText = ViewBindings.findChildViewById(rootView, id);
            if (tvToggleText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so binding a root of any other type throws a
            // ClassCastException instead of the NullPointerException below.
            return new ItemBlockExpandedStateToggleBinding((FrameLayout) rootView, tvToggleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
