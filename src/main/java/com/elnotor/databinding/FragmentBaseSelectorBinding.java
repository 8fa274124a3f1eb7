/*
 * Binds the base selector screen layout, a ConstraintLayout with a title, a subtitle, a
 * NestedScrollView container and a continue button. bind also requires a barrier and two shadow
 * views to be present, but only checks them: they are not passed to the constructor and have no
 * fields here. The inflate overloads inflate fragment_base_selector, attach it on request and
 * delegate to bind, so every binding made through them has passed these checks.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentBaseSelectorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final NestedScrollView selectGroupContainer;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Seven lookups run in a fixed order and only four results are stored. The
     * barrier_below_title, shadow_above_btn and shadow_below_title checks still make bind throw if
     * those views are removed from the layout.
     */
    @NonNull
    public static FragmentBaseSelectorBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress, so after an early exit it names the missing
        // view; for example, a layout without shadow_below_title yields an error naming that ID.
        int id;
        missingId: {
            id = R.id.barrier_below_title;
            Barrier barrierBelowTitle = ViewBindings.findChildViewById(view, id);
            if (barrierBelowTitle != null) {
                id = R.id.btn_continue;
                MaterialButton btnContinue = ViewBindings.findChildViewById(view, id);
                if (btnContinue != null) {
                    id = R.id.select_group_container;
                    NestedScrollView selectGroupContainer = ViewBindings.findChildViewById(view, id);
                    if (selectGroupContainer != null) {
                        id = R.id.shadow_above_btn;
                        View shadowAboveBtn = ViewBindings.findChildViewById(view, id);
                        if (shadowAboveBtn != null) {
                            id = R.id.shadow_below_title;
                            View shadowBelowTitle = ViewBindings.findChildViewById(view, id);
                            if (shadowBelowTitle != null) {
                                id = R.id.tv_sub_title;
                                AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(view, id);
                                if (tvSubTitle != null) {
                                    id = R.id.tv_title;
                                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvTitle != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // root must be of that type for bind to succeed.
                                        return new FragmentBaseSelectorBinding(
                                                (ConstraintLayout) view, btnContinue,
                                                selectGroupContainer, tvSubTitle, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup returned null; jumping out of the labeled block shares
            // one throw among all seven checks.
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentBaseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, so parent supplies layout parameters but the
        // returned view is the inflated root. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_base_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentBaseSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull NestedScrollView selectGroupContainer,
            @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.selectGroupContainer = selectGroupContainer;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
