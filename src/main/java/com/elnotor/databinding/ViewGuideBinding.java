/*
 * Holds references to the two AppCompatImageViews, the ProgressBar and the AppCompatTextView of
 * the view_guide layout, together with its root. bind finds them one by one beneath a root view,
 * in the order the fields are declared, and creates the binding only if all four are found.
 * Otherwise it throws, naming the absent view. inflate requires a parent, adds the layout to it
 * and binds the parent, so getRoot later returns that parent.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewGuideBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView ivBookCover;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final ProgressBar progressBarDownload;

    @NonNull
    public final AppCompatTextView tvBookName;

    public ViewGuideBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBookCover,
            @NonNull AppCompatImageView ivDownload, @NonNull ProgressBar progressBarDownload,
            @NonNull AppCompatTextView tvBookName) {
        this.rootView = rootView;
        this.ivBookCover = ivBookCover;
        this.ivDownload = ivDownload;
        this.progressBarDownload = progressBarDownload;
        this.tvBookName = tvBookName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuideBinding bind(@NonNull View rootView) {
        // Trace: when progress_bar_download is missing, the cover and download lookups succeed, id
        // becomes progress_bar_download and its lookup returns null. The break then skips the
        // tv_book_name lookup and the return, leading straight to the throw with that ID.
        int id;
        missingId: {
            id = R.id.iv_book_cover;
            AppCompatImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover == null) {
                break missingId;
            }

            id = R.id.iv_download;
            AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.progress_bar_download;
            ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDownload == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            // The constructor only stores the four views and does not check them again, so callers
            // building a binding directly must pass non-null views themselves.
            return new ViewGuideBinding((View) rootView, ivBookCover, ivDownload,
                    progressBarDownload, tvBookName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_guide, parent);
        return ViewGuideBinding.bind(parent);
    }
}
