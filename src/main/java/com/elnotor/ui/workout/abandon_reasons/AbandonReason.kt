/*
 * Defines the fixed set of reasons for abandoning a workout. Each entry pairs a short string key
 * with three string resource ids: title, subtitle and emoji.
 */
package com.elnotor.ui.workout.abandon_reasons

import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Every key here is distinct, so a key picks out one entry. The emoji is also a string resource,
 * not a drawable, so it is resolved like text.
 */
enum class AbandonReason(
    val key: String,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @StringRes val emojiResId: Int,
) {
    CantTrainNow(
        "cant_train",
        R.string.abandon_reason_cant_train_now_title,
        R.string.abandon_reason_cant_train_now_subtitle,
        R.string.emoji_stopwatch
    ),
    NotMyLevel(
        "difficulty",
        R.string.abandon_reason_not_my_level_title,
        R.string.abandon_reason_not_my_level_subtitle,
        R.string.emoji_sweat
    ),
    DontLikeWorkout(
        "dont_like",
        R.string.abandon_reason_dont_like_workout_title,
        R.string.abandon_reason_dont_like_workout_subtitle,
        R.string.emoji_dislike
    ),
    FeelPain(
        "pain",
        R.string.abandon_reason_feel_pain_title,
        R.string.abandon_reason_feel_pain_subtitle,
        R.string.emoji_head_bandage
    ),
    TechIssues(
        "tech",
        R.string.abandon_reason_tech_issues_title,
        R.string.abandon_reason_tech_issues_subtitle,
        R.string.emoji_see_no_evil_monkey
    ),
    /**
     * Declared last, so it has the highest ordinal and comes last in entries.
     */
    Other(
        "other",
        R.string.abandon_reason_other_title,
        R.string.abandon_reason_other_subtitle,
        R.string.emoji_writing_hand
    );

    companion object
}
