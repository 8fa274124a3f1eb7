/*
 * Binds an AppCompatImageView and an AppCompatTextView of the view_music_app layout to fields
 * alongside the root. bind finds both under a root view and constructs the binding, or throws
 * naming the ID not found. inflate adds the layout into a parent that must not be null and binds
 * the parent.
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

public final class ViewMusicAppBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView ivMusicApp;

    @NonNull
    public final AppCompatTextView tvMusicAppName;

    public ViewMusicAppBinding(@NonNull View rootView, @NonNull AppCompatImageView ivMusicApp,
            @NonNull AppCompatTextView tvMusicAppName) {
        this.rootView = rootView;
        this.ivMusicApp = ivMusicApp;
        this.tvMusicAppName = tvMusicAppName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMusicAppBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block any failed lookup breaks to the code after it, so the return
        // inside is the only successful exit and the throw after it the only failing one.
        missingId: {
            id = R.id.iv_music_app;
            AppCompatImageView ivMusicApp = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicApp == null) {
                break missingId;
            }

            id = R.id.tv_music_app_name;
            AppCompatTextView tvMusicAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicAppName == null) {
                break missingId;
            }

            return new ViewMusicAppBinding((View) rootView, ivMusicApp, tvMusicAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMusicAppBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because inflate and bind both need the parent. A null argument ends
        // here with a NullPointerException whose message is parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_music_app, parent);
        return ViewMusicAppBinding.bind(parent);
    }
}
