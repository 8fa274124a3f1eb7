/*
 * Builds one fixed call of OccasionResultScreen with sample values: metric units, a wedding
 * occasion, muscle gain, the loading state on and callbacks that do nothing.
 */
package com.elnotor.ui.onboarding.occasion_result

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.onboarding.occasion.Occasion
import java.time.LocalDate

object ComposableSingletons {
    /**
     * The date is read each time the lambda runs, so the selected date is always three months
     * after that day; weights go from 65 to 85, a gain of 20.
     */
    val occasionResultLambda: @Composable () -> Unit = {
        val currentDate = LocalDate.now()
        val selectedDate = currentDate.plusMonths(3)
        OccasionResultScreen(
            onboardingUnits = Units.METRIC,
            occasion = Occasion.WEDDING,
            userGoal = UserGoal.MUSCLE_GAIN,
            targetWeight = 85.0f,
            currentWeight = 65.0f,
            selectedDate = selectedDate,
            onDateChange = { _: Float -> },
            isLoading = true,
            modifier = Modifier,
            onConfirmClick = { }
        );
    }
}
