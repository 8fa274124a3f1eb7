/*
 * Holds typed references to the fragment_guides_email layout: a ConstraintLayout root with an
 * image view, a MaterialButton, an EditText, two ConstraintLayout Group helpers, a ProgressBar and
 * two text views. inflate builds the root and passes it to bind. bind checks twelve child IDs in a
 * fixed order and stops at the first missing one with a NullPointerException. Four of the views it
 * checks must exist but are not kept as fields.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentGuidesEmailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final AppCompatEditText etEmail;

    /**
     * A ConstraintLayout Group holds no children of its own. Setting its visibility applies to
     * every view it references, so each Group field switches a set of views rather than one
     * container.
     */
    @NonNull
    public final Group groupPreSend;

    @NonNull
    public final Group groupSent;

    @NonNull
    public final ProgressBar progressBarContinue;

    @NonNull
    public final AppCompatTextView tvEmailSent;

    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;

    /**
     * Takes the eight stored views. The four extra IDs that bind checks are not parameters, so
     * calling this constructor directly skips those checks.
     */
    public FragmentGuidesEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull MaterialButton btnContinue,
            @NonNull AppCompatEditText etEmail, @NonNull Group groupPreSend,
            @NonNull Group groupSent, @NonNull ProgressBar progressBarContinue,
            @NonNull AppCompatTextView tvEmailSent, @NonNull AppCompatTextView tvPrivacyPolicy) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.etEmail = etEmail;
        this.groupPreSend = groupPreSend;
        this.groupSent = groupSent;
        this.progressBarContinue = progressBarContinue;
        this.tvEmailSent = tvEmailSent;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuidesEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, giving a detached root with no layout parameters taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuidesEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. addView then attaches on request, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_guides_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuidesEmailBinding bind(@NonNull View rootView) {
        // Looks up each required child view and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.et_email;
            AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.group_pre_send;
            // Group is a View subclass, so the same child lookup finds it like any other widget.
            Group groupPreSend = ViewBindings.findChildViewById(rootView, id);
            if (groupPreSend == null) {
                break missingId;
            }

            id = R.id.group_sent;
            Group groupSent = ViewBindings.findChildViewById(rootView, id);
            if (groupSent == null) {
                break missingId;
            }

            id = R.id.progress_bar_continue;
            ProgressBar progressBarContinue = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContinue == null) {
                break missingId;
            }

            // tv_can_find_in_settings is required but not stored, so a layout without it makes
            // bind throw even though no field uses it. The same holds for tv_great, tv_guides_sent
            // and tv_instruction below.
            id = R.id.tv_can_find_in_settings;
            AppCompatTextView tvCanFindInSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvCanFindInSettings == null) {
                break missingId;
            }

            id = R.id.tv_email_sent;
            AppCompatTextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailSent == null) {
                break missingId;
            }

            id = R.id.tv_great;
            AppCompatTextView tvGreat = ViewBindings.findChildViewById(rootView, id);
            if (tvGreat == null) {
                break missingId;
            }

            id = R.id.tv_guides_sent;
            AppCompatTextView tvGuidesSent = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidesSent == null) {
                break missingId;
            }

            id = R.id.tv_instruction;
            AppCompatTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }

            // tv_privacy_policy is the final check, so reaching the return means all twelve
            // lookups succeeded.
            id = R.id.tv_privacy_policy;
            AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentGuidesEmailBinding((ConstraintLayout) rootView, btnClose, btnContinue,
                    etEmail, groupPreSend, groupSent, progressBarContinue, tvEmailSent,
                    tvPrivacyPolicy);
        }
        // id names the first lookup that failed. For example, if et_email is absent, the two
        // earlier IDs passed, the nine later ones are skipped and the message names et_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
