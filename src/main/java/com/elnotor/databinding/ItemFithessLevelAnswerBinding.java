/*
 * Binds item_fithess_level_answer, keeping only its FrameLayout root after checking that
 * txt_answer_title exists beneath it.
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

public final class ItemFithessLevelAnswerBinding implements ViewBinding {
    /**
     * The only stored field. bind verifies txt_answer_title but does not keep it, so callers reach
     * it through the root.
     */
    public final FrameLayout rootLayout;

    public ItemFithessLevelAnswerBinding(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    @NonNull
    public static ItemFithessLevelAnswerBinding bind(@NonNull View rootView) {
        // Single presence check. The found view is dropped, and the root is cast only if that view
        // exists.
        if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt_answer_title)) != null) {
            return new ItemFithessLevelAnswerBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txt_answer_title)));
    }

    @NonNull
    public static ItemFithessLevelAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFithessLevelAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so that bind gets the layout root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_fithess_level_answer, parent, false);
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
