/*
 * Button labels, each pairing a string key with the string resource for its title.
 */
package com.elnotor.domain.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ButtonText(override val key: String, @StringRes val titleResId: Int) : EnumWithKey {

    // simple
    CONTINUE("continue", R.string.action_continue),
    GET_PLAN("get_plan", R.string.ob_payment_get_plan),

    // replacements
    START_TRAINING("start_training", R.string.ob_payment_start_training),
    JOIN_NOW("join_now", R.string.ob_payment_join_now),
    START_TODAY("start_today", R.string.ob_payment_start_today),
    LETS_GO("lets_go", R.string.ob_payment_lets_go),

    // with discount percent in it
    CONTINUE_SAVE("continue_save", R.string.ob_payment_continue_save),
    JOIN_SAVE("join_save", R.string.ob_payment_join_save),
    GO_SAVE("go_save", R.string.ob_payment_go_save),

    // with goal in it
    START_GOAL("start_goal", R.string.ob_payment_start_muscle_gain),
    ;

    /**
     * True only for CONTINUE_SAVE, JOIN_SAVE and GO_SAVE, the entries grouped under the discount
     * comment; a new discount label must also be added to this array, or it reports false.
     */
    val displaysDiscountValue: Boolean get() = this in arrayOf(CONTINUE_SAVE, JOIN_SAVE, GO_SAVE)
}
