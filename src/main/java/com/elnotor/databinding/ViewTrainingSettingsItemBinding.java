/*
 * Binds the two text views of a training settings row, a title and a value, to fields. inflate
 * attaches the layout into the parent and binds the parent as root, while bind alone maps an
 * existing view tree.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewTrainingSettingsItemBinding implements ViewBinding {

    public final View root;

    public ViewTrainingSettingsItemBinding(View rootView, MaterialTextView txtSettingsItemTitle, MaterialTextView txtSettingsItemValue) {
        this.root = rootView;
        this.txtSettingsItemTitle = txtSettingsItemTitle;
        this.txtSettingsItemValue = txtSettingsItemValue;
    }

    @NonNull
    public static ViewTrainingSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front, because inflation here always targets the parent and the
        // parent then serves as the root view.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_training_settings_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTrainingSettingsItemBinding bind(@NonNull View rootView) {
        // Points at whichever ID is being searched, so when txt_settings_item_value is missing the
        // exception reports that ID and not the title's.
        int id;
        id = R.id.txt_settings_item_title;
        MaterialTextView txtSettingsItemTitle = ViewBindings.findChildViewById(rootView, R.id.txt_settings_item_title);
        if (txtSettingsItemTitle != null) {
            id = R.id.txt_settings_item_value;
            MaterialTextView txtSettingsItemValue = ViewBindings.findChildViewById(rootView, R.id.txt_settings_item_value);
            if (txtSettingsItemValue != null) {
                return new ViewTrainingSettingsItemBinding(rootView, txtSettingsItemTitle, txtSettingsItemValue);
            }
        }
        // Only reached if a lookup failed, so no binding is ever built with a null field.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public final MaterialTextView txtSettingsItemTitle;

    public final MaterialTextView txtSettingsItemValue;

}
