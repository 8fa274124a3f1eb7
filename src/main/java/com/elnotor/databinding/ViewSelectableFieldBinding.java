/*
 * Binds a field made of a title text and a group of toggle buttons from the selectable-field
 * layout. inflate attaches the layout's views to a caller's parent and binds that parent. bind can
 * also be used on an existing tree. bind looks up the toggle group and then the title, throwing
 * with the missing id's name if either is absent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewSelectableFieldBinding implements ViewBinding {

    /**
     * The view handed to bind, which after inflate is the caller's parent rather than a new view.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the references without checks; bind provides the non-null guarantee.
     */
    public ViewSelectableFieldBinding(@NonNull View rootView,
            @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.toggleGroup = toggleGroup;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectableFieldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent must be given because the layout's views go into it and it becomes rootView.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_selectable_field, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSelectableFieldBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order fixes which id is reported when several are missing: the toggle group
        // is checked first.
        missingId: {
            id = R.id.toggle_group;
            MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, R.id.toggle_group);
            if (toggleGroup != null) {
                id = R.id.tv_title;
                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    // Reached only when both views were found.
                    return new ViewSelectableFieldBinding(rootView, toggleGroup, tvTitle);
                }
            }
        }
        // Example: if toggle_group exists but tv_title does not, id is R.id.tv_title and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
