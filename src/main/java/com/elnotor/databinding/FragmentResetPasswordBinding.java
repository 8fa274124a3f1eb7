/*
 * Gives typed, non-null access to the views of the fragment_reset_password layout under a
 * ConstraintLayout root, which is also exposed a second time under its own field. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves six children in a fixed
 * order, two of which are text views it requires but does not keep. It throws naming the first id
 * it cannot find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.auth.AuthInputFieldView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentResetPasswordBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final AppCompatImageView imgBackIcon;

    @NonNull
    public final AuthInputFieldView inputFieldEmail;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Stores its arguments. bind passes the one root view as both rootView and constraintLayout.
     */
    public FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton btnSend,
                                        @NonNull AppCompatImageView imgBackIcon,
                                        @NonNull AuthInputFieldView inputFieldEmail,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.imgBackIcon = imgBackIcon;
        this.inputFieldEmail = inputFieldEmail;
        this.progressBar = progressBar;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the inflated root, not parent, is returned and passed to
        // bind.
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labelled block early means a lookup failed, and id holds that lookup's id.
        missingId: {
            id = R.id.btn_send;
            MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.img_back_icon;
            AppCompatImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBackIcon == null) {
                break missingId;
            }

            id = R.id.input_field_email;
            AuthInputFieldView inputFieldEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldEmail == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Cast once here and later stored as constraintLayout. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, before the two text
            // lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // These two texts must be present for bind to succeed but are not given to the
            // constructor.
            id = R.id.txt_reset_password_desc;
            MaterialTextView txtResetPasswordDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtResetPasswordDesc == null) {
                break missingId;
            }

            id = R.id.txt_reset_password_title;
            MaterialTextView txtResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtResetPasswordTitle == null) {
                break missingId;
            }

            // rootView is cast again here, so rootView and constraintLayout end up referring to
            // the same view.
            return new FragmentResetPasswordBinding((ConstraintLayout) rootView, btnSend, imgBackIcon,
                    inputFieldEmail, progressBar, constraintLayout);
        }
        // Resolves the missing id to its resource name, for example one ending in id/btn_send when
        // the send button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, which is the type callers must catch for a layout
        // lacking a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
