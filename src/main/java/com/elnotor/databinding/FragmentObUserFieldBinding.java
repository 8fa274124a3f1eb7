/*
 * Gives typed, non-null access to the views of the fragment_ob_user_field layout, which holds a
 * value picker with its value and units texts, a units toggle group with two buttons, a title and
 * a continue button. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also take a root inflated elsewhere. bind looks up eight children in a fixed order and keeps
 * every one of them as a field. If any child is absent, it throws naming the first one it cannot
 * find.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.widgets.value_picker.FieldValuePickerView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentObUserFieldBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnImperial;

    @NonNull
    public final MaterialButton btnMetric;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroupUnits;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final MaterialTextView txtUnits;

    @NonNull
    public final MaterialTextView txtValue;

    @NonNull
    public final FieldValuePickerView valuePicker;

    /**
     * The layout's top view as passed to bind, after its cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only stores its arguments. Two MaterialButton and two MaterialTextView parameters sit side
     * by side, so mixing up their order would still compile but bind the wrong views.
     */
    public FragmentObUserFieldBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnImperial,
                                      @NonNull MaterialButton btnMetric,
                                      @NonNull MaterialButtonToggleGroup toggleGroupUnits,
                                      @NonNull AppCompatTextView tvTitle, @NonNull MaterialTextView txtUnits,
                                      @NonNull MaterialTextView txtValue,
                                      @NonNull FieldValuePickerView valuePicker) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnImperial = btnImperial;
        this.btnMetric = btnMetric;
        this.toggleGroupUnits = toggleGroupUnits;
        this.tvTitle = tvTitle;
        this.txtUnits = txtUnits;
        this.txtValue = txtValue;
        this.valuePicker = valuePicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObUserFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObUserFieldBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is this layout's root rather
        // than parent. When a parent is given, it only supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_ob_user_field, parent, false);
        // Callers passing true must also pass a non-null parent, because addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObUserFieldBinding bind(@NonNull View rootView) {
        int id;
        // A missing view jumps out of this block to the exception code, and id then identifies
        // which lookup failed.
        missingId: {
            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // The unit buttons are searched from the root rather than from the toggle group, so
            // they are found wherever they sit under rootView.
            id = R.id.btn_imperial;
            MaterialButton btnImperial = ViewBindings.findChildViewById(rootView, id);
            if (btnImperial == null) {
                break missingId;
            }

            id = R.id.btn_metric;
            MaterialButton btnMetric = ViewBindings.findChildViewById(rootView, id);
            if (btnMetric == null) {
                break missingId;
            }

            // A view under this id that is not a MaterialButtonToggleGroup raises
            // ClassCastException on this assignment rather than the missing-view exception.
            id = R.id.toggle_group_units;
            MaterialButtonToggleGroup toggleGroupUnits = ViewBindings.findChildViewById(rootView, id);
            if (toggleGroupUnits == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_units;
            MaterialTextView txtUnits = ViewBindings.findChildViewById(rootView, id);
            if (txtUnits == null) {
                break missingId;
            }

            id = R.id.txt_value;
            MaterialTextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            id = R.id.value_picker;
            FieldValuePickerView valuePicker = ViewBindings.findChildViewById(rootView, id);
            if (valuePicker == null) {
                break missingId;
            }

            // Only reached after every lookup returned non-null, so each argument meets the
            // constructor's NonNull parameters.
            return new FragmentObUserFieldBinding((ConstraintLayout) rootView, btnContinue,
                    btnImperial, btnMetric, toggleGroupUnits, tvTitle, txtUnits, txtValue,
                    valuePicker);
        }
        // Resolves the failing id to a name such as one ending in id/txt_units, so the message
        // identifies the view. An id unknown to the resources makes this throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException with that name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
