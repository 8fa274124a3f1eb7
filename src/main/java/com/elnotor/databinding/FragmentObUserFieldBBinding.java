/*
 * Gives typed, non-null access to the views of the fragment_ob_user_field_b layout, which combines
 * a value picker, a continue button, titles and a block of prediction-result texts. Both inflate
 * overloads inflate that layout and end in bind, and callers that already hold an inflated root
 * can call bind directly. bind resolves each required child by id in a fixed order. It then either
 * builds the binding in one constructor call or throws for the first id it cannot find. All fields
 * are final, so a binding always points at the views it was built from.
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
import com.google.android.material.textview.MaterialTextView;
import com.elnotor.ui.onboarding.user_field.b.FieldValuePickerViewB;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentObUserFieldBBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialTextView tvIcPredictResult;

    @NonNull
    public final MaterialTextView tvMsgPredictResult;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final MaterialTextView tvTitlePredictResult;

    @NonNull
    public final MaterialTextView tvValue;

    @NonNull
    public final FieldValuePickerViewB valuePicker;

    /**
     * Top view of the layout, returned by getRoot. bind casts the root it receives to
     * ConstraintLayout, so a root of any other class fails with ClassCastException before this
     * field is set.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Does no checking of its own and relies on bind for non-null arguments. Four parameters share
     * the MaterialTextView type, so a swapped argument order still compiles and silently mislabels
     * views.
     */
    public FragmentObUserFieldBBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialButton btnContinue, @NonNull MaterialTextView tvIcPredictResult,
                                       @NonNull MaterialTextView tvMsgPredictResult, @NonNull AppCompatTextView tvTitle,
                                       @NonNull MaterialTextView tvTitlePredictResult, @NonNull MaterialTextView tvValue,
                                       @NonNull FieldValuePickerViewB valuePicker) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.tvIcPredictResult = tvIcPredictResult;
        this.tvMsgPredictResult = tvMsgPredictResult;
        this.tvTitle = tvTitle;
        this.tvTitlePredictResult = tvTitlePredictResult;
        this.tvValue = tvValue;
        this.valuePicker = valuePicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObUserFieldBBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObUserFieldBBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is held false because LayoutInflater would otherwise return parent instead
        // of the inflated view. parent is still passed so that the root receives layout params
        // generated by it.
        View root = inflater.inflate(R.layout.fragment_ob_user_field_b, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObUserFieldBBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below, with id still
        // holding the id that failed. The error therefore names the first missing view in lookup
        // order.
        missingId: {
            id = R.id.btn_continue;
            // The generic result takes its type from this variable. A view of another class under
            // this id throws ClassCastException here instead of reaching the null check.
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.tv_ic_predict_result;
            MaterialTextView tvIcPredictResult = ViewBindings.findChildViewById(rootView, id);
            if (tvIcPredictResult == null) {
                break missingId;
            }

            id = R.id.tv_msg_predict_result;
            MaterialTextView tvMsgPredictResult = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgPredictResult == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_predict_result;
            MaterialTextView tvTitlePredictResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePredictResult == null) {
                break missingId;
            }

            id = R.id.tv_value;
            MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.value_picker;
            FieldValuePickerViewB valuePicker = ViewBindings.findChildViewById(rootView, id);
            if (valuePicker == null) {
                break missingId;
            }

            // Must be present like the views above, but it is not handed to the constructor and
            // has no field.
            id = R.id.view_msg_predict_result;
            View viewMsgPredictResult = ViewBindings.findChildViewById(rootView, id);
            if (viewMsgPredictResult == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new FragmentObUserFieldBBinding((ConstraintLayout) rootView, btnContinue,
                    tvIcPredictResult, tvMsgPredictResult, tvTitle, tvTitlePredictResult, tvValue,
                    valuePicker);
        }
        // Maps the failing numeric id back to its full resource name, for example one ending in
        // id/tv_value when that view was absent. getResourceName throws
        // Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a missing view as a NullPointerException carrying the resource name, not as
        // a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
