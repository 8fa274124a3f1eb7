/*
 * Lists the button captions a screen can show, each keyed by the EnumWithKey string and tied to a
 * title string resource.
 */
package com.elnotor.domain.model.testania

import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ButtonText(override val key: String, @StringRes val titleResId: Int) : EnumWithKey {
    CONTINUE("continue", R.string.action_continue),
    GET_PLAN("get_plan", R.string.ob_payment_get_plan),
    START_TRAINING("start_training", R.string.ob_payment_start_training),
    JOIN_NOW("join_now", R.string.ob_payment_join_now),
    START_TODAY("start_today", R.string.ob_payment_start_today),
    LETS_GO("lets_go", R.string.ob_payment_lets_go),
    CONTINUE_SAVE("continue_save", R.string.ob_payment_continue_save),
    JOIN_SAVE("join_save", R.string.ob_payment_join_save),
    GO_SAVE("go_save", R.string.ob_payment_go_save),
    START_GOAL("start_goal", R.string.ob_payment_start_muscle_gain);

    /**
     * True only for CONTINUE_SAVE, JOIN_SAVE and GO_SAVE; for example, JOIN_SAVE gives true and
     * GET_PLAN gives false. A new array is built on every read.
     */
    val displaysDiscountValue: Boolean
        get() = this in arrayOf(
            CONTINUE_SAVE,
            JOIN_SAVE,
            GO_SAVE
        )
}
