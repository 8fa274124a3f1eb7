/*
 * Binds the views of a reason row, a check image, a reason image and a reason text, to typed
 * fields. inflate attaches the layout's views to a caller's parent and then binds that parent.
 * bind can also be used directly on a tree that already contains the layout. bind looks up three
 * ids in order and either returns a binding with all three set or throws, naming the first id not
 * found.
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

public final class ViewReasonBinding implements ViewBinding {

    /**
     * The view given to bind; via inflate this is the caller's parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView imgCheck;

    @NonNull
    public final AppCompatImageView imgReason;

    @NonNull
    public final AppCompatTextView tvReason;

    /**
     * Assignment only; bind calls this only after confirming that every view exists.
     */
    public ViewReasonBinding(@NonNull View rootView, @NonNull AppCompatImageView imgCheck,
            @NonNull AppCompatImageView imgReason, @NonNull AppCompatTextView tvReason) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgReason = imgReason;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReasonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is needed because the layout's views are attached to it and bind searches under
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_reason, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewReasonBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is set to the view being sought, so a failed lookup leaves the
        // right id for the error below.
        missingId: {
            id = R.id.img_check;
            AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, R.id.img_check);
            if (imgCheck != null) {
                id = R.id.img_reason;
                AppCompatImageView imgReason = ViewBindings.findChildViewById(rootView, R.id.img_reason);
                if (imgReason != null) {
                    id = R.id.tv_reason;
                    AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, R.id.tv_reason);
                    if (tvReason != null) {
                        // Reached only when both images and the text were found.
                        return new ViewReasonBinding(rootView, imgCheck, imgReason, tvReason);
                    }
                }
            }
        }
        // Example: with img_check present but img_reason missing, id is R.id.img_reason here and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
