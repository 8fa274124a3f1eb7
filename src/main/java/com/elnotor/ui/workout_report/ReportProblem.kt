/*
 * Lists the workout problems a user can report, each pairing an analytics identifier with the
 * string resource shown as its label.
 */
package com.elnotor.ui.workout_report

import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

enum class ReportProblem(val analyticId: String, @StringRes val textId: Int) {
    InitialPlayerLoad("initial_player_load", R.string.report_workout_initial_player_problem),
    Audio("audio", R.string.report_workout_audio_problem),
    Video("video", R.string.report_workout_video_problem),
    WorkoutFreezing("workout_freezing", R.string.report_workout_workout_freezes),
    ChangeExercise("change_exercise", R.string.report_workout_unable_change_exercise),
    ExerciseDetails("exercise_details", R.string.report_workout_error_exercise_details),
    ButtonsIssue("buttons_issue", R.string.report_workout_buttons_not_work),
    ScreenMirroring("screen_mirroring", R.string.report_workout_cast_tv),
    /**
     * The analytics id is log_set, not a form of the constant name.
     */
    UnableToLogSet("log_set", R.string.report_workout_enable_log_set),
    /**
     * The analytics id crash_with_previous_workout does not follow the constant name, so search by
     * id rather than by name.
     */
    PlayerCrush("crash_with_previous_workout", R.string.report_workout_player_crashed),
    FinishFreezing("workout_finish_freezing", R.string.report_workout_player_freezes),
    /**
     * Catch-all entry for problems not covered above.
     */
    Other("other", R.string.report_workout_other)
}
