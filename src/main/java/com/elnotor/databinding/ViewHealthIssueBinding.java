/*
 * Exposes the ImageView and AppCompatTextView of the view_health_issue layout as fields, with the
 * root kept for getRoot. bind locates both under the root and builds the binding, or throws naming
 * the first ID not found. inflate inserts the layout into a non-null parent and binds the parent
 * itself.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewHealthIssueBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imgHealthIssueIcon;

    @NonNull
    public final AppCompatTextView txtHealthIssueTitle;

    public ViewHealthIssueBinding(@NonNull View rootView, @NonNull ImageView imgHealthIssueIcon,
            @NonNull AppCompatTextView txtHealthIssueTitle) {
        this.rootView = rootView;
        this.imgHealthIssueIcon = imgHealthIssueIcon;
        this.txtHealthIssueTitle = txtHealthIssueTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHealthIssueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_health_issue_icon;
            // The lookup searches below rootView. A view with this ID but of another class fails
            // the assignment with ClassCastException rather than being treated as missing.
            ImageView imgHealthIssueIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgHealthIssueIcon == null) {
                break missingId;
            }

            id = R.id.txt_health_issue_title;
            AppCompatTextView txtHealthIssueTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtHealthIssueTitle == null) {
                break missingId;
            }

            return new ViewHealthIssueBinding((View) rootView, imgHealthIssueIcon,
                    txtHealthIssueTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewHealthIssueBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached straight to parent, so the binding's root is the parent, and bind
        // also searches any other children it already had.
        inflater.inflate(R.layout.view_health_issue, parent);
        return ViewHealthIssueBinding.bind(parent);
    }
}
