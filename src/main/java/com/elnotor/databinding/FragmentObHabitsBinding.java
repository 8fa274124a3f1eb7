/*
 * Wraps the views of the fragment_ob_habits layout so callers reach them as typed final fields
 * instead of repeated lookups. inflate creates the view tree and hands it to bind. bind looks up
 * each required child by id and stops at the first one that is absent. If all are found, it builds
 * the binding from the root cast to ConstraintLayout. Only the button and the two images become
 * fields; the other lookups only prove that the layout holds those views.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentObHabitsBinding implements ViewBinding {
    /**
     * Holds the same object that bind received; getRoot hands it back so the caller can place the
     * whole tree on screen.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton btnContinue;

    public final AppCompatImageView imgFemale;

    public final AppCompatImageView imgGuys;

    public FragmentObHabitsBinding(ConstraintLayout rootView, MaterialButton btnContinue,
            AppCompatImageView imgFemale, AppCompatImageView imgGuys) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.imgFemale = imgFemale;
        this.imgGuys = imgGuys;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObHabitsBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return and lands on the throw below, where id still holds the id
        // whose lookup just failed. For example, if btn_continue is found but the container is
        // not, the message names the container.
        missingId: {
            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
            if (btnContinue == null) {
                break missingId;
            }

            // The container id is read from a library package's R class rather than the app's own.
            // The container, like tvSubTitle and tvTitle, is checked for presence but not stored.
            id = com.appsflyer.R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.img_female;
            AppCompatImageView imgFemale = ViewBindings.findChildViewById(rootView, R.id.img_female);
            if (imgFemale == null) {
                break missingId;
            }

            id = R.id.img_guys;
            AppCompatImageView imgGuys = ViewBindings.findChildViewById(rootView, R.id.img_guys);
            if (imgGuys == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and
            // that failure does not produce the missing-view message.
            return new FragmentObHabitsBinding((ConstraintLayout) rootView, btnContinue, imgFemale,
                    imgGuys);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentObHabitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObHabitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which is
        // the view bind must search. Parent still supplies layout params. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_ob_habits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
