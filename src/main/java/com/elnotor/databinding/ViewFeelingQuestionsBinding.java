/*
 * Keeps the icon and text of one feeling option together with their root. bind requires iv_feeling
 * and then tv_feeling. If either is absent it throws, and the message names the first id it could
 * not find. inflate puts the layout's views directly into a caller-supplied parent and binds that
 * parent, so the parent is the root of the returned binding.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewFeelingQuestionsBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView feelingIcon;

    @NonNull
    public final AppCompatTextView feelingText;

    /**
     * Stores the icon and text exactly as given. Presence is ensured only when the instance is
     * created by bind.
     */
    public ViewFeelingQuestionsBinding(@NonNull View rootView,
            @NonNull AppCompatImageView feelingIcon, @NonNull AppCompatTextView feelingText) {
        this.rootView = rootView;
        this.feelingIcon = feelingIcon;
        this.feelingText = feelingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewFeelingQuestionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that the error path knows which view was missing;
            // with both absent, it reports iv_feeling.
            id = R.id.iv_feeling;
            AppCompatImageView feelingIcon = ViewBindings.findChildViewById(rootView, R.id.iv_feeling);
            if (feelingIcon == null) {
                break missingId;
            }

            // This is checked only after the icon is found. A layout with the icon but no text
            // fails on this id.
            id = R.id.tv_feeling;
            AppCompatTextView feelingText = ViewBindings.findChildViewById(rootView, R.id.tv_feeling);
            if (feelingText == null) {
                break missingId;
            }

            // At this point both lookups have succeeded, so both fields are non-null.
            return new ViewFeelingQuestionsBinding(rootView, feelingIcon, feelingText);
        }
        // Converts the stored id into a full resource name, for example one ending in
        // id/tv_feeling.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewFeelingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws with the message "parent" when no parent is given, because inflating into parent
        // is the only way this method gets a root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views become children of parent. bind then finds them there and treats
        // parent as the root.
        inflater.inflate(R.layout.view_feeling_questions, parent);
        return bind(parent);
    }
}
