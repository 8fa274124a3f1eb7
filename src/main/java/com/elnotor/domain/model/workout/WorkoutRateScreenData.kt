/*
 * Holds the choices for workout feedback ratings. RateType says which question is asked and gives
 * its two title resources. RateOption holds each answer's key, title, icon and emoji resources.
 * getOptionsForType picks the answers shown for a question. The answer lists are fixed per type,
 * so a new RateOption appears nowhere until a branch of getOptionsForType includes it.
 */
package com.elnotor.domain.model.workout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

class WorkoutRateScreenData {

    /**
     * titleV2ResId falls back to titleId, so only an option that passes it explicitly gets a
     * different second title.
     */
    enum class RateOption(
        @DrawableRes override val key: String,
        @StringRes val titleId: Int,
        @StringRes val iconId: Int,
        val emojiResId: Int,
        @StringRes val titleV2ResId: Int = titleId,
    ) : EnumWithKey {
        EASY(
            key = "too easy",
            titleId = R.string.workout_feedback_rate_easy,
            iconId = R.drawable.selector_workout_rate_easy,
            emojiResId = R.string.emoji_yawning_face,
        ),
        PERFECT(
            key = "perfect",
            titleId = R.string.workout_feedback_rate_perfect,
            iconId = R.drawable.selector_workout_rate_perfect,
            emojiResId = R.string.emoji_smiling_face,
        ),
        HARD(
            key = "too hard",
            titleId = R.string.workout_feedback_rate_hard,
            iconId = R.drawable.selector_workout_rate_hard,
            emojiResId = R.string.emoji_overheated_face,
        ),
        LIKE(
            key = "like",
            titleId = R.string.workout_feedback_feeling_like,
            iconId = R.drawable.selector_workout_feeling_like,
            emojiResId = R.string.emoji_like,
        ),
        /**
         * The only option with its own titleV2ResId; every other option reuses its titleId there.
         */
        DISLIKE(
            key = "dislike",
            titleId = R.string.workout_feedback_feeling_dislike,
            iconId = R.drawable.selector_workout_feeling_dislike,
            emojiResId = R.string.emoji_dislike,
            titleV2ResId = R.string.workout_feedback_feeling_not_really
        ),
        ;

        companion object
    }

    enum class RateType(
        @StringRes val titleId: Int,
        @StringRes val titleV2ResId: Int,
    ) {
        HARDNESS(
            titleId = R.string.workout_feedback_rate_title,
            titleV2ResId = R.string.workout_feedback_rate_title_v2
        ),
        FEELING(
            titleId = R.string.workout_feedback_feeling_title,
            titleV2ResId = R.string.workout_feedback_feeling_title_v2
        ),
        /**
         * Shares both titles with HARDNESS but is offered only EASY and HARD, without PERFECT.
         */
        ABANDON_REASONS_HARDNESS(
            titleId = R.string.workout_feedback_rate_title,
            titleV2ResId = R.string.workout_feedback_rate_title_v2
        ),
        ;
    }

    companion object {
        /**
         * The when covers every RateType without an else, so a new type fails to compile until it
         * gets a list here; each list keeps the order written, for example FEELING yields DISLIKE
         * before LIKE.
         */
        fun getOptionsForType(type: RateType) = when (type) {
            RateType.HARDNESS ->
                listOf(RateOption.EASY, RateOption.PERFECT, RateOption.HARD)
            RateType.FEELING ->
                listOf(RateOption.DISLIKE, RateOption.LIKE)
            RateType.ABANDON_REASONS_HARDNESS ->
                listOf(RateOption.EASY, RateOption.HARD)
        }
    }

}
