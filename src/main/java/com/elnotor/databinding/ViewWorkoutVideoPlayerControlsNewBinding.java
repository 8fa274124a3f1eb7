/*
 * Binds a video-player controls layout whose root is a ConstraintLayout. inflate builds the view
 * tree from view_workout_video_player_controls_new and passes it to bind. bind checks that ten
 * required child views exist before it wraps the root: the next and previous buttons with their
 * FrameLayout containers, the play and pause images, the position and duration texts, the time
 * bar, and the exercise title. Only the root is stored, so callers reach the children through
 * getRoot or their own lookups.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewWorkoutVideoPlayerControlsNewBinding implements ViewBinding {

    /**
     * The only view this binding holds; bind passes in the same object it checked, so it is the
     * inflated layout's root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ViewWorkoutVideoPlayerControlsNewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkoutVideoPlayerControlsNewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails and control breaks out of the
        // labelled block, id names the view that was missing.
        int id;
        // Breaking out of this block skips the return and falls through to the exception below.
        // The checks run in order, so only the first missing id is reported: with exo_play absent
        // but every earlier view present, id stays R.id.exo_play and the later ids are never
        // looked up.
        missingId:
        {
            id = R.id.btn_next_video;
            AppCompatImageView btnNextVideo = ViewBindings.findChildViewById(rootView, R.id.btn_next_video);
            if (btnNextVideo == null) {
                break missingId;
            }

            id = R.id.btn_prev_video;
            AppCompatImageView btnPrevVideo = ViewBindings.findChildViewById(rootView, R.id.btn_prev_video);
            if (btnPrevVideo == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, R.id.exo_duration);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            AppCompatImageView exoPause = ViewBindings.findChildViewById(rootView, R.id.exo_pause);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            AppCompatImageView exoPlay = ViewBindings.findChildViewById(rootView, R.id.exo_play);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, R.id.exo_position);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, R.id.exo_progress);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.fl_next;
            FrameLayout flNext = ViewBindings.findChildViewById(rootView, R.id.fl_next);
            if (flNext == null) {
                break missingId;
            }

            id = R.id.fl_previous;
            FrameLayout flPrevious = ViewBindings.findChildViewById(rootView, R.id.fl_previous);
            if (flPrevious == null) {
                break missingId;
            }

            id = R.id.tv_exercise_title;
            AppCompatTextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, R.id.tv_exercise_title);
            if (tvExerciseTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs
            // only after all ten lookups succeed, so a missing child is reported first.
            return new ViewWorkoutVideoPlayerControlsNewBinding((ConstraintLayout) rootView);
        }
        // getResourceName yields the full package:type/entry name, so in the example above the
        // message ends in id/exo_play.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewWorkoutVideoPlayerControlsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkoutVideoPlayerControlsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns the inflated root itself
        // rather than the parent; passing parent still lets it build layout params for that
        // container.
        View root = inflater.inflate(R.layout.view_workout_video_player_controls_new, parent, false);
        // Attaching is done by hand afterwards, and parent must be non-null when attachToParent is
        // true or addView throws NullPointerException. Because this runs before bind, a layout
        // that fails the id check is already in the parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
