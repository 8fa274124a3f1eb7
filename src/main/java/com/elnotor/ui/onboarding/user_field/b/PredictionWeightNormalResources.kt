/*
 * Supplies the normal-weight prediction: the title is its format string filled with the weight,
 * plus a fixed message and the OK emoji string resource.
 */
package com.elnotor.ui.onboarding.user_field.b

import android.content.Context
import elnotor.workout.home.gym.abs.loseweight.R

class PredictionWeightNormalResources(context: Context, weight: Int) : PredictionResources {
    override val title = context.getString(
        R.string.ob_weight_predict_normal_title
    ).format(weight)

    private val message = context.getString(
        R.string.ob_weight_predict_normal_msg
    )

    override fun getEmojiRes() = R.string.emoji_ok

    override fun getMessage() = message
}
