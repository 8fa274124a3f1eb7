/*
 * Holds typed references to the views of the workout video player screen: the ExoPlayer
 * PlayerView, playback and control buttons, overlays, the exercise list, and text views for
 * titles, reps, timers and countdowns. A caller gets an instance from inflate, which inflates the
 * layout and forwards its root to bind, or by calling bind on a root it already has. bind looks up
 * each required child in a fixed order and constructs the object only when all of them are
 * present. Otherwise it throws, naming the first id that is missing. The root view is exposed
 * twice, as rootLayout and as containerLayout.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import elnotor.workout.home.gym.abs.loseweight.R;

/**
 * Every field is final and assigned only in the constructor, so the references stay fixed for the
 * lifetime of the binding.
 */
public final class FragmentWorkoutVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton btnMusic;
    /**
     * bind fills this field from the btn_play_pause_new id, so the field name and the layout id
     * differ.
     */
    @NonNull
    public final MaterialButton btnPlayPause;
    /**
     * bind fills this field from the btn_prev_video_new id.
     */
    @NonNull
    public final MaterialButton btnPrevVideo;
    @NonNull
    public final MaterialButton btnScreencast;
    @NonNull
    public final MaterialButton btnSkipWorkoutDebug;
    @NonNull
    public final MaterialButton btnVolume;
    @NonNull
    public final MaterialCardView cvNextVideo;
    @NonNull
    public final FrameLayout flHeaderContainer;
    @NonNull
    public final FrameLayout flIntroOverlay;
    @NonNull
    public final FrameLayout flProgressOverlay;
    /**
     * A ConstraintLayout Group; setting its visibility applies to the views it references in the
     * layout, letting the next exercise info be shown or hidden as a unit.
     */
    @NonNull
    public final Group groupNextExerciseInfo;
    @NonNull
    public final AppCompatImageView imgInfo;
    @NonNull
    public final AppCompatImageView ivChangeExercise;
    @NonNull
    public final AppCompatImageView ivCloseIcon;
    @NonNull
    public final AppCompatImageView ivPreview;
    @NonNull
    public final AppCompatImageView ivReportIssue;
    /**
     * This is the root view itself, cast in bind, so it is the same instance as rootLayout.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * The ExoPlayer view used to display video; bind finds it under the player_view id.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvExercises;
    /**
     * bind fills this field from the tv_exercise_title_new id.
     */
    @NonNull
    public final AppCompatTextView tvExerciseTitle;
    @NonNull
    public final AppCompatTextView tvFinish;
    @NonNull
    public final AppCompatTextView tvGetReady;
    @NonNull
    public final AppCompatTextView tvNextExerciseTitle;
    @NonNull
    public final AppCompatTextView tvRepsAmount;
    @NonNull
    public final AppCompatTextView tvRepsLabel;
    @NonNull
    public final AppCompatTextView tvStopwatchValue;
    @NonNull
    public final AppCompatTextView tvTick;
    @NonNull
    public final AppCompatTextView tvTimeLeft;
    @NonNull
    public final View viewIntroBackground;
    @NonNull
    public final View viewPlayerBack;
    @NonNull
    public final View viewRestProgress;

    /**
     * Takes 33 references and stores them unchecked. Many parameters share a type, such as the
     * AppCompatTextView run, so swapping two arguments still compiles and silently binds the wrong
     * view. Callers and bind must keep this exact order.
     */
    public FragmentWorkoutVideoPlayerBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull MaterialButton btnMusic,
                                             @NonNull MaterialButton btnPlayPause,
                                             @NonNull MaterialButton btnPrevVideo,
                                             @NonNull MaterialButton btnScreencast,
                                             @NonNull MaterialButton btnSkipWorkoutDebug,
                                             @NonNull MaterialButton btnVolume,
                                             @NonNull MaterialCardView cvNextVideo,
                                             @NonNull FrameLayout flHeaderContainer,

                                             @NonNull FrameLayout flIntroOverlay,
                                             @NonNull FrameLayout flProgressOverlay,
                                             @NonNull Group groupNextExerciseInfo,
                                             @NonNull AppCompatImageView imgInfo,
                                             @NonNull AppCompatImageView ivChangeExercise,
                                             @NonNull AppCompatImageView ivCloseIcon,
                                             @NonNull AppCompatImageView ivPreview,
                                             @NonNull AppCompatImageView ivReportIssue,
                                             @NonNull ConstraintLayout containerLayout, @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
                                             @NonNull RecyclerView rvExercises,
                                             @NonNull AppCompatTextView tvExerciseTitle,
                                             @NonNull AppCompatTextView tvFinish,
                                             @NonNull AppCompatTextView tvGetReady,
                                             @NonNull AppCompatTextView tvNextExerciseTitle,
                                             @NonNull AppCompatTextView tvRepsAmount,
                                             @NonNull AppCompatTextView tvRepsLabel,
                                             @NonNull AppCompatTextView tvStopwatchValue,
                                             @NonNull AppCompatTextView tvTick,
                                             @NonNull AppCompatTextView tvTimeLeft,
                                             @NonNull View viewIntroBackground,
                                             @NonNull View viewPlayerBack,
                                             @NonNull View viewRestProgress) {
        // bind passes the same root object here and as containerLayout.
        this.rootLayout = rootView;
        this.btnMusic = btnMusic;
        this.btnPlayPause = btnPlayPause;
        this.btnPrevVideo = btnPrevVideo;
        this.btnScreencast = btnScreencast;
        this.btnSkipWorkoutDebug = btnSkipWorkoutDebug;
        this.btnVolume = btnVolume;
        this.cvNextVideo = cvNextVideo;
        this.flHeaderContainer = flHeaderContainer;

        this.flIntroOverlay = flIntroOverlay;
        this.flProgressOverlay = flProgressOverlay;
        this.groupNextExerciseInfo = groupNextExerciseInfo;
        this.imgInfo = imgInfo;
        this.ivChangeExercise = ivChangeExercise;
        this.ivCloseIcon = ivCloseIcon;
        this.ivPreview = ivPreview;
        this.ivReportIssue = ivReportIssue;
        this.containerLayout = containerLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.rvExercises = rvExercises;
        this.tvExerciseTitle = tvExerciseTitle;
        this.tvFinish = tvFinish;
        this.tvGetReady = tvGetReady;
        this.tvNextExerciseTitle = tvNextExerciseTitle;
        this.tvRepsAmount = tvRepsAmount;
        this.tvRepsLabel = tvRepsLabel;
        this.tvStopwatchValue = tvStopwatchValue;
        this.tvTick = tvTick;
        this.tvTimeLeft = tvTimeLeft;
        this.viewIntroBackground = viewIntroBackground;
        this.viewPlayerBack = viewPlayerBack;
        this.viewRestProgress = viewRestProgress;
    }

    /**
     * Lets code that knows only the ViewBinding interface reach this screen's top view.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, no parent layout params are applied and the root is returned detached.
     */
    @NonNull
    public static FragmentWorkoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToRoot) {
        // Passing false makes inflate return the layout's own root rather than the parent, while a
        // non-null parent still provides layout params. Attaching, when requested, happens by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_workout_video_player, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Verifies every required child of an inflated root and builds the binding from them. The
     * first id that cannot be found aborts the call with an exception.
     */
    @NonNull
    public static FragmentWorkoutVideoPlayerBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Any break out of this block skips the return and lands on the throw, with id still set
        // to the lookup that failed.
        missingId: {
            id = R.id.bg_next_video;
            // Searched among the views beneath rootView; a null result means no descendant has
            // this id. This view is only checked for presence and gets no field.
            View bgNextVideo = ViewBindings.findChildViewById(rootView, id);
            if (bgNextVideo == null) {
                break missingId;
            }

            id = R.id.btn_music;
            MaterialButton btnMusic = ViewBindings.findChildViewById(rootView, id);
            if (btnMusic == null) {
                break missingId;
            }

            // Found under the id ending in _new but later passed as the btnPlayPause argument.
            id = R.id.btn_play_pause_new;
            MaterialButton btnPlayPauseNew = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPauseNew == null) {
                break missingId;
            }

            id = R.id.btn_prev_video_new;
            MaterialButton btnPrevVideoNew = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevVideoNew == null) {
                break missingId;
            }

            id = R.id.btn_screencast;
            MaterialButton btnScreencast = ViewBindings.findChildViewById(rootView, id);
            if (btnScreencast == null) {
                break missingId;
            }

            id = R.id.btn_skip_workout_debug;
            MaterialButton btnSkipWorkoutDebug = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipWorkoutDebug == null) {
                break missingId;
            }

            id = R.id.btn_volume;
            MaterialButton btnVolume = ViewBindings.findChildViewById(rootView, id);
            if (btnVolume == null) {
                break missingId;
            }

            id = R.id.cv_next_video;
            MaterialCardView cvNextVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvNextVideo == null) {
                break missingId;
            }

            id = R.id.fl_header_container;
            FrameLayout flHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (flHeaderContainer == null) {
                break missingId;
            }

            id = R.id.fl_intro_overlay;
            FrameLayout flIntroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (flIntroOverlay == null) {
                break missingId;
            }

            id = R.id.fl_progress_overlay;
            FrameLayout flProgressOverlay = ViewBindings.findChildViewById(rootView, id);
            if (flProgressOverlay == null) {
                break missingId;
            }

            id = R.id.group_next_exercise_info;
            // A Group is looked up like any other view; if it is absent, binding fails just as for
            // a visible widget.
            Group groupNextExerciseInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupNextExerciseInfo == null) {
                break missingId;
            }

            id = R.id.img_info;
            AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.iv_change_exercise;
            AppCompatImageView ivChangeExercise = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeExercise == null) {
                break missingId;
            }

            id = R.id.iv_close_icon;
            AppCompatImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseIcon == null) {
                break missingId;
            }

            // Like bg_next_video, this view and tv_next_title, view_player_bottom_line and
            // view_player_top_line are required for binding but are not kept in any field.
            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.iv_report_issue;
            AppCompatImageView ivReportIssue = ViewBindings.findChildViewById(rootView, id);
            if (ivReportIssue == null) {
                break missingId;
            }

            // No lookup here: the root is cast directly, so a non-ConstraintLayout root throws
            // ClassCastException at this point rather than reporting a missing id.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.player_view;
            // If the layout lacks the player view, binding stops here and the message names
            // player_view.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_exercises;
            RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
            if (rvExercises == null) {
                break missingId;
            }

            // Stored later as tvExerciseTitle, even though its id carries the _new suffix.
            id = R.id.tv_exercise_title_new;
            AppCompatTextView tvExerciseTitleNew = ViewBindings.findChildViewById(rootView, id);
            if (tvExerciseTitleNew == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_get_ready;
            AppCompatTextView tvGetReady = ViewBindings.findChildViewById(rootView, id);
            if (tvGetReady == null) {
                break missingId;
            }

            id = R.id.tv_next_exercise_title;
            AppCompatTextView tvNextExerciseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNextExerciseTitle == null) {
                break missingId;
            }

            // Checked only for presence; nothing references it after this check.
            id = R.id.tv_next_title;
            AppCompatTextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNextTitle == null) {
                break missingId;
            }

            id = R.id.tv_reps_amount;
            AppCompatTextView tvRepsAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRepsAmount == null) {
                break missingId;
            }

            id = R.id.tv_reps_label;
            AppCompatTextView tvRepsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRepsLabel == null) {
                break missingId;
            }

            id = R.id.tv_stopwatch_value;
            AppCompatTextView tvStopwatchValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStopwatchValue == null) {
                break missingId;
            }

            id = R.id.tv_tick;
            AppCompatTextView tvTick = ViewBindings.findChildViewById(rootView, id);
            if (tvTick == null) {
                break missingId;
            }

            id = R.id.tv_time_left;
            AppCompatTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLeft == null) {
                break missingId;
            }

            id = R.id.view_intro_background;
            View viewIntroBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewIntroBackground == null) {
                break missingId;
            }

            id = R.id.view_player_back;
            View viewPlayerBack = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayerBack == null) {
                break missingId;
            }

            // The top and bottom line views are checked only so that the layout must contain them;
            // they are not passed to the constructor.
            id = R.id.view_player_bottom_line;
            View viewPlayerBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayerBottomLine == null) {
                break missingId;
            }

            id = R.id.view_player_top_line;
            View viewPlayerTopLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayerTopLine == null) {
                break missingId;
            }

            id = R.id.view_rest_progress;
            View viewRestProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewRestProgress == null) {
                break missingId;
            }

            // Reached only when all 33 lookups have passed. Arguments are positional and must
            // follow the constructor's parameter order.
            return new FragmentWorkoutVideoPlayerBinding((ConstraintLayout) rootView, btnMusic,
                    btnPlayPauseNew, btnPrevVideoNew, btnScreencast, btnSkipWorkoutDebug, btnVolume,
                    cvNextVideo, flHeaderContainer, flIntroOverlay, flProgressOverlay, groupNextExerciseInfo,
                    imgInfo, ivChangeExercise, ivCloseIcon, ivPreview, ivReportIssue, containerLayout, playerView,
                    progressBar, rvExercises, tvExerciseTitleNew, tvFinish, tvGetReady,
                    tvNextExerciseTitle, tvRepsAmount, tvRepsLabel, tvStopwatchValue, tvTick, tvTimeLeft,
                    viewIntroBackground, viewPlayerBack, viewRestProgress);
        }
        // Example: if iv_close_icon is missing, every lookup from bg_next_video through
        // iv_change_exercise passes, and id stays at R.id.iv_close_icon. getResourceName then
        // returns a package:id/iv_close_icon style name. Later ids are not tried, so only the
        // first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null guarantees callers never hold a binding with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
