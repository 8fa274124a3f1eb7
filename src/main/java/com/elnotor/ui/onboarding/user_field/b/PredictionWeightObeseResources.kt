/*
 * Supplies the obese-weight prediction: the title is its format string filled with the weight, the
 * message is fixed, and the emoji is the exclamation-mark string resource.
 */
package com.elnotor.ui.onboarding.user_field.b

import android.content.Context
import elnotor.workout.home.gym.abs.loseweight.R

class PredictionWeightObeseResources(context: Context, weight: Int) : PredictionResources {
    override val title = context.getString(
        R.string.ob_weight_predict_obese_title
    ).format(weight)

    private val message = context.getString(
        R.string.ob_weight_predict_obese_msg
    )

    override fun getEmojiRes() = R.string.emoji_exclamation_mark

    override fun getMessage() = message
}
