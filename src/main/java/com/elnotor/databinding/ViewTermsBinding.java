/*
 * Binds the three text views of the terms layout, policy, subscription terms and terms, to typed
 * fields, after making sure the layout's two dividers exist as well. inflate attaches the layout's
 * views to a caller's parent and binds that parent. bind can also be used on a tree that already
 * holds the layout. bind checks five ids in order and throws with the first missing id's name.
 * Only the three texts and the root are kept.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewTermsBinding implements ViewBinding {

    /**
     * The view given to bind; after inflate this is the caller's parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView txtPolicy;

    @NonNull
    public final AppCompatTextView txtSubsTerms;

    @NonNull
    public final AppCompatTextView txtTerms;

    /**
     * Assigns without checks; bind calls it only after every lookup has succeeded.
     */
    public ViewTermsBinding(@NonNull View rootView, @NonNull AppCompatTextView txtPolicy,
            @NonNull AppCompatTextView txtSubsTerms, @NonNull AppCompatTextView txtTerms) {
        this.rootView = rootView;
        this.txtPolicy = txtPolicy;
        this.txtSubsTerms = txtSubsTerms;
        this.txtTerms = txtTerms;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTermsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Required because the layout's views are attached to this parent, which is then the root
        // bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_terms, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTermsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup so that a null result leaves the name of the missing
        // view for the throw below.
        missingId: {
            id = R.id.divider;
            // Both dividers must be present for bind to succeed, but neither is kept in the
            // binding.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
                if (divider2 != null) {
                    id = R.id.txt_policy;
                    AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, R.id.txt_policy);
                    if (txtPolicy != null) {
                        id = R.id.txt_subs_terms;
                        AppCompatTextView txtSubsTerms = ViewBindings.findChildViewById(rootView, R.id.txt_subs_terms);
                        if (txtSubsTerms != null) {
                            id = R.id.txt_terms;
                            AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, R.id.txt_terms);
                            if (txtTerms != null) {
                                // Reached only when all five lookups succeeded.
                                return new ViewTermsBinding(rootView, txtPolicy, txtSubsTerms, txtTerms);
                            }
                        }
                    }
                }
            }
        }
        // Example: a tree with both dividers but no txt_policy fails at the third lookup, and the
        // message names txt_policy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
