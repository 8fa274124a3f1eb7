/*
 * Builds the emoji, title and message shown under the picked value on a B user-field screen, with
 * one PredictionFactory for each field. Current weight picks texts by BMI band. Target weight maps
 * its state to an emoji and title, plus a gain or loss message. Height and age use fixed strings.
 * Target weight, height and age resolve their strings right away into a private
 * PredictionTextResources.
 */
package com.elnotor.ui.onboarding.user_field.b

import android.content.Context
import com.elnotor.domain.model.user_field.BmiGroup
import com.elnotor.domain.model.user_field.MassGain
import com.elnotor.domain.model.user_field.TargetWeightState
import com.elnotor.domain.model.user_field.WeightLose
import elnotor.workout.home.gym.abs.loseweight.R
import kotlin.math.roundToInt

/**
 * What the B user-field screen says under the picked value; each field builds its own texts.
 */
sealed interface PredictionFactory {
    /**
     * Strings are looked up through the Context passed in.
     */
    fun createResources(context: Context): PredictionResources
}

/** The BMI band of the picked weight; the title shows the BMI. */
class PredictionCurrentWeight(private val bmiGroup: BmiGroup) : PredictionFactory {
    override fun createResources(context: Context): PredictionResources {
        // A NaN or infinite BMI shows as 0, because roundToInt throws on NaN and clamps infinity.
        // Otherwise the BMI is rounded, so 24.6 becomes 25.
        val bmi = bmiGroup.bmi.takeUnless { it.isNaN() || it.isInfinite() }?.roundToInt() ?: 0
        // Normal and Default share the texts of the normal band.
        return when (bmiGroup) {
            is BmiGroup.Low -> PredictionWeightUnderweightResources(context, bmi)
            is BmiGroup.Overweight -> PredictionWeightOverweightResources(context, bmi)
            is BmiGroup.Obese -> PredictionWeightObeseResources(context, bmi)
            is BmiGroup.Normal, is BmiGroup.Default -> PredictionWeightNormalResources(context, bmi)
        }
    }
}

/** How hard the picked target weight is to reach, and how much is lost or gained. */
class PredictionTargetWeight(private val state: TargetWeightState) : PredictionFactory {
    override fun createResources(context: Context): PredictionResources {
        // Gain and loss states with the same meaning share an emoji and title. HealthBenefits
        // exists only for loss and HardWork only for gain.
        val (emojiRes, titleRes) = when (state) {
            is MassGain.EasyWin, is WeightLose.EasyWin -> R.string.emoji_ok to R.string.ob_target_weight_predict_easy_win_title
            is MassGain.RealisticTarget, is WeightLose.RealisticTarget -> R.string.emoji_like to R.string.ob_target_weight_predict_realistic_title
            is WeightLose.HealthBenefits -> R.string.emoji_star to R.string.ob_target_weight_predict_health_benefits_title
            is MassGain.HardWork -> R.string.emoji_fire to R.string.ob_target_weight_predict_hard_work_title
            is MassGain.ChallengingGoal, is WeightLose.ChallengingGoal -> R.string.emoji_exclamation_mark to R.string.ob_target_weight_predict_challenging_title
        }
        // A gain message shows the amount rounded to a whole number, so 4.6 becomes 5, followed by
        // the unit string of realUnits. A loss message passes the raw value and no unit.
        val message = when (state) {
            is MassGain -> context.getString(
                R.string.ob_target_weight_predict_gain_msg,
                state.value.roundToInt(),
                context.getString(state.realUnits.weightRes)
            )
            is WeightLose -> context.getString(R.string.ob_target_weight_predict_lose_msg, state.value)
        }
        // The title is resolved here from its resource id, while the emoji stays an id.
        return PredictionTextResources(emojiRes, context.getString(titleRes), message)
    }
}

/**
 * Always shows the same texts, whatever height was picked.
 */
object PredictionHeight : PredictionFactory {
    override fun createResources(context: Context): PredictionResources = PredictionTextResources(
        R.string.emoji_magnifier,
        context.getString(R.string.ob_height_predict_title),
        context.getString(R.string.ob_height_predict_msg)
    )
}

object PredictionAge : PredictionFactory {
    override fun createResources(context: Context): PredictionResources = PredictionTextResources(
        R.string.emoji_writing_hand,
        context.getString(R.string.ob_age_predict_title),
        context.getString(R.string.ob_age_predict_msg)
    )
}

/**
 * Holds only finished strings and ids, so the Context is not kept after createResources returns.
 */
private class PredictionTextResources(
    private val emojiRes: Int,
    override val title: String,
    private val message: String
) : PredictionResources {
    override fun getEmojiRes() = emojiRes

    override fun getMessage() = message
}
