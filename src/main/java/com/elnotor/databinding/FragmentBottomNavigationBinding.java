/*
 * Binds the fragment_bottom_navigation layout, whose root is a TooltipLayout, to typed fields.
 * bind checks that each required child exists and throws on the first one missing. The root is not
 * looked up by ID but cast directly, and that same object fills both rootView and tooltipLayout.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnotor.ui.widgets.bottomnavigation.UnlimitedBottomNavigationView;
import com.elnotor.ui.widgets.tooltip.TooltipLayout;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentBottomNavigationBinding implements ViewBinding {

    @NonNull
    public final TooltipLayout rootView;

    @NonNull
    public final UnlimitedBottomNavigationView bottomNavigation;

    @NonNull
    public final ComposeView profileHighlighting;

    /**
     * Same instance as rootView; bind passes the cast root for both parameters.
     */
    @NonNull
    public final TooltipLayout tooltipLayout;

    public FragmentBottomNavigationBinding(@NonNull TooltipLayout rootView,
            @NonNull UnlimitedBottomNavigationView bottomNavigation, @NonNull ComposeView profileHighlighting,
            @NonNull TooltipLayout tooltipLayout) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.profileHighlighting = profileHighlighting;
        this.tooltipLayout = tooltipLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so the returned view is the layout root, which bind expects.
        View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
        // Attaching is manual; with attachToParent true the parent must be non-null or addView
        // fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the exception can name the one that failed.
        int id;
        missingId: {
            id = R.id.bottom_navigation;
            UnlimitedBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.container_bottom_navigation;
            FragmentContainerView containerBottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (containerBottomNavigation == null) {
                break missingId;
            }

            id = R.id.profile_highlighting;
            ComposeView profileHighlighting = ViewBindings.findChildViewById(rootView, id);
            if (profileHighlighting == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so the layout's root element must be a
            // TooltipLayout or a ClassCastException is thrown.
            TooltipLayout tooltipLayout = (TooltipLayout) rootView;

            return new FragmentBottomNavigationBinding(tooltipLayout, bottomNavigation, profileHighlighting,
                    tooltipLayout);
        }
        // Example: if profile_highlighting is absent, id still equals R.id.profile_highlighting
        // and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
