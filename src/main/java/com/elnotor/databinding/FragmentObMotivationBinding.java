/*
 * Binds the fragment_ob_motivation layout while exposing only its root. bind confirms that the
 * layout holds a continue button, a selection group and a title, then wraps the root cast to
 * ConstraintLayout. Callers that need those children must look them up themselves from getRoot.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentObMotivationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentObMotivationBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObMotivationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw, which turns the last assigned id into its resource
        // name. Checks run in the order written, so only the first missing view is reported.
        missingId: {
            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.select_group;
            LinearLayout selectGroup = ViewBindings.findChildViewById(rootView, R.id.select_group);
            if (selectGroup == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, and only
            // after all three children were found.
            return new FragmentObMotivationBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentObMotivationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObMotivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root for bind instead of the
        // parent. With attachToParent true, the root is added as a separate step, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.fragment_ob_motivation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
