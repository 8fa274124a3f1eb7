/*
 * Builds the overweight prediction texts at construction: the title formats the weight into its
 * string, the message is read unchanged, and the emoji is the exclamation-mark resource.
 */
package com.elnotor.ui.onboarding.user_field.b

import android.content.Context
import elnotor.workout.home.gym.abs.loseweight.R

class PredictionWeightOverweightResources(context: Context, weight: Int) : PredictionResources {
    override val title = context.getString(
        R.string.ob_weight_predict_overweight_title
    ).format(weight)

    private val message = context.getString(
        R.string.ob_weight_predict_overweight_msg
    )

    override fun getEmojiRes() = R.string.emoji_exclamation_mark

    override fun getMessage() = message
}
