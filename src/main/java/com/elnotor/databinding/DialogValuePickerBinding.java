/*
 * Gives typed access to the value-picker dialog: a ConstraintLayout root holding a save button, a
 * title text and a FieldValuePickerView. bind looks the three children up in a fixed order and,
 * once all are found, passes them with the cast root to the constructor. The inflate overloads
 * only produce a root view and delegate to bind. The references are final, so one binding stays
 * tied to the single view tree it was built from.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.widgets.value_picker.FieldValuePickerView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class DialogValuePickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final FieldValuePickerView valuePicker;

    /**
     * Throws NullPointerException naming the first absent child, checked in the order btn_save,
     * tv_title, value_picker. Throws ClassCastException if view is not a ConstraintLayout.
     */
    @NonNull
    public static DialogValuePickerBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(view, id);
            if (btnSave != null) {
                id = R.id.tv_title;
                MaterialTextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    id = R.id.value_picker;
                    FieldValuePickerView valuePicker = ViewBindings.findChildViewById(view, id);
                    if (valuePicker != null) {
                        return new DialogValuePickerBinding((ConstraintLayout) view, btnSave,
                                tvTitle, valuePicker);
                    }
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogValuePickerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false for attaching, so parent only supplies layout
        // parameters. When attachToParent is true, parent must be non-null, because it is then
        // used directly to add the root.
        View root = inflater.inflate(R.layout.dialog_value_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public DialogValuePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSave, @NonNull MaterialTextView tvTitle,
            @NonNull FieldValuePickerView valuePicker) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.tvTitle = tvTitle;
        this.valuePicker = valuePicker;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
