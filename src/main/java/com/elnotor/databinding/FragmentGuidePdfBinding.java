/*
 * Holds typed references to the fragment_guide_pdf layout: a LinearLayout root, a nested
 * ViewAppbarBinding for the app bar and a PDFView from the barteksc PDF viewer library. Both
 * inflate overloads end in bind. bind finds app_bar and wraps it, then finds pdf_view, and throws
 * on the first ID that is missing.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentGuidePdfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewAppbarBinding appBar;

    @NonNull
    public final PDFView pdfView;

    public FragmentGuidePdfBinding(@NonNull LinearLayout rootView, @NonNull ViewAppbarBinding appBar,
            @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuidePdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuidePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView attaches the root instead of the inflater, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_guide_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuidePdfBinding bind(@NonNull View rootView) {
        // Looks up each required child view and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Wrapping happens before pdf_view is searched, so an exception from
            // ViewAppbarBinding.bind reaches the caller ahead of any missing-ID error.
            ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

            id = R.id.pdf_view;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            return new FragmentGuidePdfBinding((LinearLayout) rootView, binding_appBar, pdfView);
        }
        // id holds R.id.app_bar or R.id.pdf_view, whichever lookup failed first. getResourceName
        // turns it into a package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
