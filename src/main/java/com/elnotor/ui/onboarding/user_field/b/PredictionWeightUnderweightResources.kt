/*
 * Resolves the underweight prediction texts when constructed: the weight fills the title's format
 * string, the message stays fixed, and getEmojiRes returns the exclamation-mark string resource
 * id.
 */
package com.elnotor.ui.onboarding.user_field.b

import android.content.Context
import elnotor.workout.home.gym.abs.loseweight.R

class PredictionWeightUnderweightResources(context: Context, weight: Int) : PredictionResources {
    override val title = context.getString(
        R.string.ob_weight_predict_underweight_title
    ).format(weight)

    private val message = context.getString(
        R.string.ob_weight_predict_underweight_msg
    )

    override fun getEmojiRes() = R.string.emoji_exclamation_mark

    override fun getMessage() = message
}
