/*
 * Binds the fragment_change_password layout: an included app bar, three AuthInputFieldView
 * password fields and a message text, all under a LinearLayout root. inflate produces the view
 * tree and hands it to bind. bind looks up each required ID, throws on the first one missing, and
 * then builds the binding. The app bar differs from the other children: it is found as a plain
 * View and wrapped in its own ViewAppbarBinding, so its inner views are reached through appBar.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.auth.AuthInputFieldView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentChangePasswordBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's root element
     * must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding for the included app bar, created by ViewAppbarBinding.bind from the view
     * found under app_bar.
     */
    @NonNull
    public final ViewAppbarBinding appBar;

    @NonNull
    public final AuthInputFieldView currentPasswordField;

    @NonNull
    public final AuthInputFieldView newPasswordField;

    @NonNull
    public final AuthInputFieldView confirmPasswordField;

    @NonNull
    public final MaterialTextView passwordMessageText;

    /**
     * Stores references without checks; bind guarantees each argument was found first.
     */
    public FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ViewAppbarBinding appBar,
            @NonNull AuthInputFieldView currentPasswordField, @NonNull AuthInputFieldView newPasswordField,
            @NonNull AuthInputFieldView confirmPasswordField, @NonNull MaterialTextView passwordMessageText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.currentPasswordField = currentPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
        this.passwordMessageText = passwordMessageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so the layout root comes back for bind, while the parent still
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        // Manual attach; attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress so the exception names the view that was missing.
        int id;
        missingId: {
            id = R.id.app_bar;
            // Looked up as a plain View because it is the root of an included layout; its own
            // children are resolved by the nested binding below.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Built right after the lookup and before the remaining fields are checked; if
            // ViewAppbarBinding.bind throws, that exception leaves this method instead of the one
            // at the end.
            ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

            id = R.id.field_current_password;
            AuthInputFieldView currentPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (currentPasswordField == null) {
                break missingId;
            }

            id = R.id.field_new_password;
            AuthInputFieldView newPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordField == null) {
                break missingId;
            }

            id = R.id.field_new_password_confirm;
            AuthInputFieldView confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordField == null) {
                break missingId;
            }

            id = R.id.tv_password_format_hint;
            MaterialTextView tvPasswordFormatHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordFormatHint == null) {
                break missingId;
            }

            id = R.id.txt_password_message;
            MaterialTextView passwordMessageText = ViewBindings.findChildViewById(rootView, id);
            if (passwordMessageText == null) {
                break missingId;
            }

            // The LinearLayout cast requires that root type; a different root throws a
            // ClassCastException after every lookup has passed.
            return new FragmentChangePasswordBinding((LinearLayout) rootView, binding_appBar, currentPasswordField,
                    newPasswordField, confirmPasswordField, passwordMessageText);
        }
        // Example: if field_new_password_confirm is missing, id equals
        // R.id.field_new_password_confirm and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
