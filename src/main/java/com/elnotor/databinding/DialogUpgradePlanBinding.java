/*
 * Binds the upgrade-plan dialog layout, whose root is a LinearLayout, after checking that the two
 * continue buttons and the title text view are present. Both inflate overloads inflate without
 * attaching and then hand the result to bind, which is also the entry point for a view inflated
 * elsewhere. Only the root is stored; the checked children are looked up and then dropped.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class DialogUpgradePlanBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static DialogUpgradePlanBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.btn_continue_as_is;
            MaterialButton btnContinueAsIs = ViewBindings.findChildViewById(view, id);
            if (btnContinueAsIs != null) {
                id = R.id.btn_continue_with_upgrade;
                MaterialButton btnContinueWithUpgrade = ViewBindings.findChildViewById(view, id);
                if (btnContinueWithUpgrade != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        return new DialogUpgradePlanBinding((LinearLayout) view);
                    }
                }
            }
            // Reached only when a lookup returned null; leaving the block with id unchanged lets
            // the exception below report the exact missing ID, such as tv_title when both buttons
            // were found.
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradePlanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_upgrade_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public DialogUpgradePlanBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
