/*
 * Binds the fragment_ob_presentation layout to three typed fields: a continue button, a
 * WormDotsIndicator and a ViewPager2. The inflate methods inflate the layout and pass its root to
 * bind. bind finds btn_continue, pager_indicator and view_pager in that order, then builds the
 * binding or throws naming the first id it did not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_core_android.ui.widgets.pager_indicator.WormDotsIndicator;

public final class FragmentObPresentationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the view with id btn_continue.
     */
    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final WormDotsIndicator pagerIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentObPresentationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueButton, @NonNull WormDotsIndicator pagerIndicator,
            @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.continueButton = continueButton;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentObPresentationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labeled block with id set to the missing view's id; a root
        // that is not a ConstraintLayout fails only at the cast in the return, after all three
        // lookups succeed.
        missingId: {
            id = R.id.btn_continue;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = R.id.pager_indicator;
                WormDotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
                if (pagerIndicator != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new FragmentObPresentationBinding((ConstraintLayout) rootView,
                                continueButton, pagerIndicator, viewPager);
                    }
                }
            }
        }
        // For example, with view_pager absent, the first two lookups succeed, id holds
        // R.id.view_pager, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentObPresentationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObPresentationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so bind receives the layout root and not parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ob_presentation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
