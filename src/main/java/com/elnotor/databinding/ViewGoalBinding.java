/*
 * Binds the view_goal layout's AppCompatImageView and AppCompatTextView to final fields, keeping
 * the root view alongside them. bind searches below a supplied root and builds the binding when
 * both are present. inflate adds the layout to a parent first and returns a binding whose root is
 * that parent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewGoalBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView imgGoal;

    @NonNull
    public final AppCompatTextView txtTitleGoal;

    public ViewGoalBinding(@NonNull View rootView, @NonNull AppCompatImageView imgGoal,
            @NonNull AppCompatTextView txtTitleGoal) {
        this.rootView = rootView;
        this.imgGoal = imgGoal;
        this.txtTitleGoal = txtTitleGoal;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGoalBinding bind(@NonNull View rootView) {
        // For example, if img_goal is found but txt_title_goal is not, id is left at
        // txt_title_goal when the block is exited, and the exception reports that name.
        int id;
        missingId: {
            id = R.id.img_goal;
            AppCompatImageView imgGoal = ViewBindings.findChildViewById(rootView, id);
            if (imgGoal == null) {
                break missingId;
            }

            id = R.id.txt_title_goal;
            AppCompatTextView txtTitleGoal = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleGoal == null) {
                break missingId;
            }

            return new ViewGoalBinding((View) rootView, imgGoal, txtTitleGoal);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry string for the
        // message, and the failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewGoalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_goal, parent);
        return ViewGoalBinding.bind(parent);
    }
}
