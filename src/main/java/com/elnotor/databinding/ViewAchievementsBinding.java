/*
 * Wraps a layout whose one required child is a title text view, keeping the root and that view so
 * callers can reach them without further lookups. inflate adds the layout's views straight into a
 * caller's parent and then binds against that parent; bind can also be used on a view that already
 * exists. If the title is absent, bind throws an exception naming the missing id.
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

public final class ViewAchievementsBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView title;

    public ViewAchievementsBinding(@NonNull View rootView, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewAchievementsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one shared error path after the block,
        // and id still holds the last id tried.
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (title == null) {
                break missingId;
            }

            return new ViewAchievementsBinding(rootView, title);
        }
        // Example: with no tv_title under rootView, getResourceName returns a full resource name
        // ending in id/tv_title, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewAchievementsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This is checked at runtime despite the annotation, because the layout's views go
        // straight into parent and no separate root exists to return instead.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so parent becomes the root
        // given to bind and returned by getRoot.
        inflater.inflate(R.layout.view_achievements, parent);
        return bind(parent);
    }
}
