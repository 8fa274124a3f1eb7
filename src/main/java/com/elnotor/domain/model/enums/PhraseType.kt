/*
 * Lists motivational phrases, each pairing an API key with the string resource that holds its
 * text. The companion groups them into two fixed arrays: six general phrases, and the ten phrases
 * whose text comes from the summary_obese_flow strings.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * textRes is passed by position after the named apiKey argument. This compiles because textRes is
 * also the second parameter.
 */
enum class PhraseType(val apiKey: String, @StringRes val textRes: Int) {
    NEXT_STOP_THE_TOP(
        apiKey = "next_stop_the_top",
        R.string.phrase_next_stop_the_top
    ),
    DARE_TO_BE_GREAT(
        apiKey = "dare_to_be_great",
        R.string.phrase_dare_to_be_great
    ),
    NO_PAIN_NO_GAIN(
        apiKey = "no_pain_no_gain",
        R.string.phrase_no_pain_no_gain
    ),
    MOVE_IT_OR_LOSE_IT(
        apiKey = "move_it_or_lose_it",
        R.string.phrase_move_it_or_lose_it
    ),
    BE_MORE_DO_MORE(
        apiKey = "be_more_do_more",
        R.string.phrase_be_more_do_more
    ),
    FIT_FEELS_GREAT(
        apiKey = "fit_feels_great",
        R.string.phrase_fit_feels_great
    ),
    BOOST_YOUR_MUSCLES(
        apiKey = "boost_your_muscles",
        R.string.phrase_boost_your_muscles
    ),
    JOIN_75M_USERS(
        apiKey = "join_75m_users",
        R.string.phrase_join_75m_users
    ),
    CAN_YOU_DO_BETTER(
        apiKey = "can_you_do_better",
        R.string.phrase_can_you_do_better
    ),
    /**
     * From here on, each entry uses summary_obese_flow_phrase_1 through _10 in order, so
     * YOU_DOING_GREAT maps to phrase 1 and EFFORTS_MATTER maps to phrase 10.
     */
    YOU_DOING_GREAT(
        apiKey = "you_doing_great",
        R.string.summary_obese_flow_phrase_1
    ),
    TIME_TO_BE_PROUD(
        apiKey = "time_to_be_proud",
        R.string.summary_obese_flow_phrase_2
    ),
    SMALL_STEPS(
        apiKey = "small_steps",
        R.string.summary_obese_flow_phrase_3
    ),
    BODY_THANKING(
        apiKey = "body_thanking",
        R.string.summary_obese_flow_phrase_4
    ),
    GETTING_STRONGER(
        apiKey = "getting_stronger",
        R.string.summary_obese_flow_phrase_5
    ),
    OWN_PROGRESS(
        apiKey = "own_progress",
        R.string.summary_obese_flow_phrase_6
    ),
    EVERY_STEP_COUNTS(
        apiKey = "every_step_counts",
        R.string.summary_obese_flow_phrase_7
    ),
    CAN_DO_AMAZING(
        apiKey = "can_do_amazing",
        R.string.summary_obese_flow_phrase_8
    ),
    PROUD_BREATH(
        apiKey = "proud_breath",
        R.string.summary_obese_flow_phrase_9
    ),
    EFFORTS_MATTER(
        apiKey = "efforts_matter",
        R.string.summary_obese_flow_phrase_10
    );

    companion object {
        /**
         * Holds six of the first nine phrases. MOVE_IT_OR_LOSE_IT, BE_MORE_DO_MORE and
         * FIT_FEELS_GREAT are left out, so they appear in neither array.
         */
        val LIST_OF_NEW_PHRASES = arrayOf(
            NEXT_STOP_THE_TOP,
            DARE_TO_BE_GREAT,
            NO_PAIN_NO_GAIN,
            BOOST_YOUR_MUSCLES,
            JOIN_75M_USERS,
            CAN_YOU_DO_BETTER
        )

        /**
         * Holds all ten obese-flow phrases in declaration order, so index i here corresponds to
         * summary_obese_flow_phrase_(i + 1).
         */
        val LIST_OF_OBESE_PHRASES = arrayOf(
            YOU_DOING_GREAT,
            TIME_TO_BE_PROUD,
            SMALL_STEPS,
            BODY_THANKING,
            GETTING_STRONGER,
            OWN_PROGRESS,
            EVERY_STEP_COUNTS,
            CAN_DO_AMAZING,
            PROUD_BREATH,
            EFFORTS_MATTER,
        )
    }
}
