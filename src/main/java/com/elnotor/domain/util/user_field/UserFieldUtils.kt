/*
 * Computes body-mass index from height and weight and sorts it into BMI bands, and both grouping
 * methods go through calculateBmi. It also converts weights between metric and imperial units and
 * builds a resource string drawn at a fixed text size. getTargetWeightState rates a target weight:
 * for muscle gain by an adjusted gain measured in kilograms, and for every other goal by the
 * percent of the target weight still to lose.
 */
package com.elnotor.domain.util.user_field

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.StringRes
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user_field.BmiGroup
import com.elnotor.domain.model.user_field.MassGain
import com.elnotor.domain.model.user_field.TargetWeightState
import com.elnotor.domain.model.user_field.WeightLose
import com.elnotor.domain.util.extension.getWeightInUnits
import com.elnotor.domain.util.extension.getWeightValue
import kotlin.math.pow
import kotlin.math.roundToInt
import tech.torravel.fitapps_core.data.units.distance.Height
import tech.torravel.fitapps_core.data.units.weight.Weight

object UserFieldUtils {
    fun calculateBmi(
        height: Height, weight: Weight
    ): Float {
        // BMI is kilograms over metres squared: 70 kg at 175 cm gives 70 / 1.75² ≈ 22.9.
        return weight.inKilograms().toFloat() / (height.inCentimeters().toFloat() / 100).pow(2)
    }

    fun getBmiGroup(height: Height, weight: Weight): BmiGroup {
        val bmi = calculateBmi(height = height, weight = weight)

        // A negative BMI falls to Default, and so does NaN, because every comparison with NaN is
        // false.
        return when {
            bmi >= 0f && bmi < 25f -> BmiGroup.Normal(bmi)
            bmi >= 25f && bmi < 30f -> BmiGroup.Overweight(bmi)
            bmi >= 30f -> BmiGroup.Obese(bmi)
            else -> BmiGroup.Default(bmi)
        }
    }

    fun getBmiGroupWithLow(height: Height, weight: Weight): BmiGroup {
        val bmi = calculateBmi(height = height, weight = weight)
        return when {
            // These are the same bands as getBmiGroup except that values under 18.5 become Low, so
            // 17.0 is Low here but Normal there.
            bmi >= 0f && bmi < 18.5f -> BmiGroup.Low(bmi)
            bmi >= 18.5f && bmi < 25f -> BmiGroup.Normal(bmi)
            bmi >= 25f && bmi < 30f -> BmiGroup.Overweight(bmi)
            bmi >= 30f -> BmiGroup.Obese(bmi)
            else -> BmiGroup.Default(bmi)
        }
    }

    fun convertWeight(value: Float, fromUnits: Units, toUnits: Units) = when {
        fromUnits == toUnits -> value
        // 0.45359236 is kilograms per pound, so 100 kg becomes about 220.46 lb; any pair other
        // than equal units or metric-to-imperial is treated as imperial-to-metric.
        fromUnits == Units.METRIC && toUnits == Units.IMPERIAL -> value / 0.45359236f
        else -> value * 0.45359236f
    }

    fun createSmallSizeText(context: Context, @StringRes stringId: Int): SpannableString {
        // The spaces pad both ends and the span covers them too; the size 32 is in dip because the
        // second argument is true.
        val requiredText = " ${context.getString(stringId)} "
        return SpannableString(requiredText).apply {
            setSpan(AbsoluteSizeSpan(32, true), 0, requiredText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun getTargetWeightState(
        userGoal: UserGoal,
        age: Int,
        height: Height,
        units: Units,
        currentWeight: Weight,
        targetWeight: Weight
    ): TargetWeightState {
        // Both weights are read in the user's units without rounding, so the gain and percent
        // below are in those units.
        val currentWeightValue = getWeightValue(weight = currentWeight.getWeightInUnits(units, round = false))
        val targetWeightValue = getWeightValue(weight = targetWeight.getWeightInUnits(units, round = false))
        when (userGoal) {
            UserGoal.MUSCLE_GAIN -> {
                val bmi = calculateBmi(height, currentWeight)
                // overweight is a percentage taken from age and BMI: age 30 and BMI 25 give 6.9 +
                // 30 − 16.2 = 20.7.
                val overweight = ((age * 0.23) + (bmi * 1.2) - 16.2)
                val weightDiff = targetWeightValue - currentWeightValue
                // That percentage is taken off the raw difference: a gain of 10 with 20.7 leaves
                // 10 − 2.07 = 7.93.
                val actualGain = weightDiff - (overweight * weightDiff / 100).toFloat()
                // Imperial gains are divided by 2.2 so the thresholds below compare kilograms,
                // while the result still carries actualGain in the user's units.
                val actualGainInKg = if (units == Units.IMPERIAL) actualGain / 2.2.toFloat() else actualGain

                return when {
                    // A target below the current weight gives a negative gain, which lands in
                    // EasyWin.
                    actualGainInKg < 5 -> MassGain.EasyWin(actualGain, realUnits = units)
                    actualGainInKg >= 5 && actualGainInKg < 9 -> MassGain.RealisticTarget(actualGain, realUnits = units)
                    actualGainInKg >= 9 && actualGainInKg < 15 -> MassGain.HardWork(actualGain, realUnits = units)
                    else -> MassGain.ChallengingGoal(actualGain, realUnits = units)
                }
            }

            else -> {
                // The percent is relative to the target, not the current weight: 80 to 72 gives 8
                // / 72 ≈ 11.1, rounded to 11, which is HealthBenefits; a target above the current
                // weight gives a negative percent and falls to ChallengingGoal.
                val percentLose = ((currentWeightValue - targetWeightValue) / targetWeightValue * 100).roundToInt()

                return when (percentLose) {
                    in 0..4 -> WeightLose.EasyWin(percentLose)
                    in 5..9 -> WeightLose.RealisticTarget(percentLose, realUnits = units)
                    in 10..19 -> WeightLose.HealthBenefits(percentLose)
                    else -> WeightLose.ChallengingGoal(percentLose)
                }
            }
        }
    }
}
