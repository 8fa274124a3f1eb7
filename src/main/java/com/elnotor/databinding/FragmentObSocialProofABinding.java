/*
 * Binds the fragment_ob_social_proof_a layout, keeping only the root and the continue button in
 * fields. bind checks five child ids in order: btn_continue, img_social_proof, shadow, tv_title
 * and txt_description. It throws naming the first absent one, and the last four must exist
 * although they are not stored. inflate inflates the layout with attachToRoot false and binds its
 * root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentObSocialProofABinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the view with id btn_continue.
     */
    @NonNull
    public final MaterialButton continueButton;

    public FragmentObSocialProofABinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueButton) {
        this.root = rootView;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentObSocialProofABinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_continue;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = R.id.img_social_proof;
                ImageView imgSocialProof = ViewBindings.findChildViewById(rootView, id);
                if (imgSocialProof != null) {
                    id = R.id.shadow;
                    // shadow is looked up as a plain View, so a view of any class with that id
                    // passes.
                    View shadow = ViewBindings.findChildViewById(rootView, id);
                    if (shadow != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = R.id.txt_description;
                            AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
                            if (txtDescription != null) {
                                return new FragmentObSocialProofABinding((ConstraintLayout) rootView,
                                        continueButton);
                            }
                        }
                    }
                }
            }
        }
        // For example, with txt_description missing, the button, image, shadow and title are found
        // first, then id holds R.id.txt_description and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentObSocialProofABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObSocialProofABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ob_social_proof_a, parent, false);
        // parent must be non-null here; the view is added before bind, so a bind failure leaves it
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
