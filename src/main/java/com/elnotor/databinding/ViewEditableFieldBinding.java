/*
 * Binds an editable field layout made of a title, a displayed value inside a value container, a
 * plus icon, and a text input with its surrounding input layout. bind needs all six child views
 * and looks them up in a fixed order. At the first one that is absent it throws an exception that
 * names that id. inflate attaches the layout's views to a required parent and binds that parent,
 * so every field points into the parent's hierarchy.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewEditableFieldBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * The ConstraintLayout with id cl_value, which bind requires before it looks up the text
     * input.
     */
    @NonNull
    public final ConstraintLayout valueLayout;

    @NonNull
    public final TextInputEditText editText;

    /**
     * The TextInputLayout found separately under the root; bind requires it as well as editText.
     */
    @NonNull
    public final TextInputLayout editTextLayout;

    @NonNull
    public final AppCompatImageView plusIcon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView value;

    /**
     * Takes the six child views in the same order bind finds them. It checks nothing itself.
     */
    public ViewEditableFieldBinding(@NonNull View rootView,
            @NonNull ConstraintLayout valueLayout, @NonNull TextInputEditText editText,
            @NonNull TextInputLayout editTextLayout, @NonNull AppCompatImageView plusIcon,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView value) {
        this.rootView = rootView;
        this.valueLayout = valueLayout;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.plusIcon = plusIcon;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewEditableFieldBinding bind(@NonNull View rootView) {
        // id tracks the view currently being sought, so when the block is left early the exception
        // reports exactly that view.
        int id;
        missingId: {
            // Lookup order sets which id gets reported: cl_value, edit_text, edit_text_layout,
            // img_plus, tv_title, then txt_value.
            id = R.id.cl_value;
            ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, R.id.cl_value);
            if (valueLayout == null) {
                break missingId;
            }

            id = R.id.edit_text;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
            if (editText == null) {
                break missingId;
            }

            // Example: if edit_text_layout and img_plus are both absent, the lookup breaks here,
            // and the message names edit_text_layout, not img_plus.
            id = R.id.edit_text_layout;
            TextInputLayout editTextLayout = ViewBindings.findChildViewById(rootView, R.id.edit_text_layout);
            if (editTextLayout == null) {
                break missingId;
            }

            id = R.id.img_plus;
            AppCompatImageView plusIcon = ViewBindings.findChildViewById(rootView, R.id.img_plus);
            if (plusIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (title == null) {
                break missingId;
            }

            // The last check. Reaching the return below means all six views were found.
            id = R.id.txt_value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, R.id.txt_value);
            if (value == null) {
                break missingId;
            }

            // Each argument is non-null here, because every lookup above is followed by a null
            // check that leaves the block.
            return new ViewEditableFieldBinding(rootView, valueLayout, editText, editTextLayout,
                    plusIcon, title, value);
        }
        // The id left by the failed step is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewEditableFieldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit null check backs up the annotation. Without a parent there is nothing to
        // inflate into and no root to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are added to parent, so the following bind searches parent and getRoot returns
        // it.
        inflater.inflate(R.layout.view_editable_field, parent);
        return bind(parent);
    }
}
