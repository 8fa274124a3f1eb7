/*
 * Gives typed, non-null access to the views of the fragment_profile layout under a
 * CoordinatorLayout root. These include a nested app bar binding, action buttons, profile field
 * views of three custom types, a divider, a progress bar and a scroll view. Both inflate overloads
 * inflate the layout and hand the root to bind, and bind also accepts a root inflated elsewhere.
 * bind resolves seventeen children in a fixed order and turns the app bar view into a
 * ViewAppbarBinding along the way. It then either builds the binding in one constructor call or
 * throws naming the first missing id. Every view it finds is kept in a field.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnotor.ui.widgets.fields.EditableFieldView;
import com.elnotor.ui.widgets.fields.SelectableFieldView;
import com.elnotor.ui.widgets.fields.ValueFieldView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentProfileBinding implements ViewBinding {

    /**
     * Holds a binding for the included app bar, built by ViewAppbarBinding.bind, rather than the
     * app bar view itself.
     */
    @NonNull
    public final ViewAppbarBinding appBar;

    @NonNull
    public final MaterialButton btnChangePassword;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final MaterialButton btnDownload;

    @NonNull
    public final MaterialButton btnLogout;

    @NonNull
    public final MaterialButton btnResetPassword;

    @NonNull
    public final ValueFieldView fieldBirthday;

    @NonNull
    public final EditableFieldView fieldEmail;

    @NonNull
    public final SelectableFieldView fieldGender;

    /**
     * Typed as plain View, so a view of any class under field_gender_divider satisfies bind.
     */
    @NonNull
    public final View fieldGenderDivider;

    @NonNull
    public final ValueFieldView fieldHeight;

    @NonNull
    public final EditableFieldView fieldName;

    @NonNull
    public final ValueFieldView fieldTargetWeight;

    @NonNull
    public final SelectableFieldView fieldUnits;

    @NonNull
    public final ValueFieldView fieldWeight;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Root of the layout. bind casts the given root to CoordinatorLayout, and a root of another
     * class throws ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Takes eighteen arguments in the order bind passes them. With five MaterialButton parameters,
     * four ValueFieldView parameters and two each of EditableFieldView and SelectableFieldView,
     * reordering one side without the other still compiles and mislabels views.
     */
    public FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull ViewAppbarBinding appBar,
                                  @NonNull MaterialButton btnChangePassword,
                                  @NonNull MaterialButton btnDelete,
                                  @NonNull MaterialButton btnDownload,
                                  @NonNull MaterialButton btnLogout,
                                  @NonNull MaterialButton btnResetPassword,
                                  @NonNull ValueFieldView fieldBirthday,
                                  @NonNull EditableFieldView fieldEmail,
                                  @NonNull SelectableFieldView fieldGender,
                                  @NonNull View fieldGenderDivider,
                                  @NonNull ValueFieldView fieldHeight,
                                  @NonNull EditableFieldView fieldName,
                                  @NonNull ValueFieldView fieldTargetWeight,
                                  @NonNull SelectableFieldView fieldUnits,
                                  @NonNull ValueFieldView fieldWeight,
                                  @NonNull ProgressBar progress,
                                  @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnChangePassword = btnChangePassword;
        this.btnDelete = btnDelete;
        this.btnDownload = btnDownload;
        this.btnLogout = btnLogout;
        this.btnResetPassword = btnResetPassword;
        this.fieldBirthday = fieldBirthday;
        this.fieldEmail = fieldEmail;
        this.fieldGender = fieldGender;
        this.fieldGenderDivider = fieldGenderDivider;
        this.fieldHeight = fieldHeight;
        this.fieldName = fieldName;
        this.fieldTargetWeight = fieldTargetWeight;
        this.fieldUnits = fieldUnits;
        this.fieldWeight = fieldWeight;
        this.progress = progress;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root, not parent. When a
        // parent is given, it only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // With attachToParent true, a null parent fails at addView, so the two must be supplied
        // together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. When the block is left early, the code after
        // it therefore knows which view was missing.
        missingId: {
            id = R.id.app_bar;
            // Looked up as a plain View because it is only passed to ViewAppbarBinding.bind below.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Called right after the null check and before the remaining lookups, so anything it
            // throws comes ahead of any later missing-view error.
            ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

            id = R.id.btn_change_password;
            // findChildViewById takes its type from this variable. A different view class under
            // this id throws ClassCastException at the assignment, not the missing-view exception.
            MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_download;
            MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.btn_reset_password;
            MaterialButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnResetPassword == null) {
                break missingId;
            }

            id = R.id.field_birthday;
            ValueFieldView fieldBirthday = ViewBindings.findChildViewById(rootView, id);
            if (fieldBirthday == null) {
                break missingId;
            }

            id = R.id.field_email;
            EditableFieldView fieldEmail = ViewBindings.findChildViewById(rootView, id);
            if (fieldEmail == null) {
                break missingId;
            }

            id = R.id.field_gender;
            SelectableFieldView fieldGender = ViewBindings.findChildViewById(rootView, id);
            if (fieldGender == null) {
                break missingId;
            }

            // Only existence matters for this lookup, since its type is plain View.
            id = R.id.field_gender_divider;
            View fieldGenderDivider = ViewBindings.findChildViewById(rootView, id);
            if (fieldGenderDivider == null) {
                break missingId;
            }

            id = R.id.field_height;
            ValueFieldView fieldHeight = ViewBindings.findChildViewById(rootView, id);
            if (fieldHeight == null) {
                break missingId;
            }

            id = R.id.field_name;
            EditableFieldView fieldName = ViewBindings.findChildViewById(rootView, id);
            if (fieldName == null) {
                break missingId;
            }

            id = R.id.field_target_weight;
            ValueFieldView fieldTargetWeight = ViewBindings.findChildViewById(rootView, id);
            if (fieldTargetWeight == null) {
                break missingId;
            }

            id = R.id.field_units;
            SelectableFieldView fieldUnits = ViewBindings.findChildViewById(rootView, id);
            if (fieldUnits == null) {
                break missingId;
            }

            id = R.id.field_weight;
            ValueFieldView fieldWeight = ViewBindings.findChildViewById(rootView, id);
            if (fieldWeight == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeeded. The argument order here must
            // match the constructor's parameter order exactly.
            return new FragmentProfileBinding((CoordinatorLayout) rootView, binding_appBar,
                    btnChangePassword, btnDelete, btnDownload, btnLogout, btnResetPassword,
                    fieldBirthday, fieldEmail, fieldGender, fieldGenderDivider, fieldHeight,
                    fieldName, fieldTargetWeight, fieldUnits, fieldWeight, progress, scrollView);
        }
        // Turns the failing id into its full resource name, such as one ending in id/field_units,
        // for the message. An id unknown to the resources makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views reach callers as a NullPointerException whose message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
