/*
 * Estimates the goal date: it picks a weekly rate by BMI band, divides the absolute weight
 * difference by that rate, rounds to whole weeks and adds them to today.
 */
package com.elnotor.ui.onboarding.occasion_result

import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.util.extension.weightDifference
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class OccasionResultViewModel @Inject constructor(

) : BaseViewModel() {

    fun calculateDateToReachGoal(user: MutableUser): LocalDate? {
        val targetWeight = user.targetWeight ?: user.getWeightOrDefault()
        val currentWeight = user.getWeightOrDefault()
        if (targetWeight == currentWeight) {
            return null
        }
        // A missing BMI counts as 0, so it gets the slowest rate of 1.0 per week.
        val bmi = user.getBmi() ?: 0F
        val kiloPerWeek = when {
            bmi < 25F -> 1.0
            bmi < 30F -> 1.5
            bmi < 35F -> 1.7
            else -> {
                2.0
            }
        }
        val weight = abs(targetWeight.weightDifference(currentWeight).value)
        // For example, a difference of 6 at BMI 27 (rate 1.5) gives 4 weeks.
        val weeksNeeded = (weight / kiloPerWeek).roundToInt()

        val currentDate = LocalDate.now()
        return currentDate.plusWeeks(weeksNeeded.toLong())
    }
}
