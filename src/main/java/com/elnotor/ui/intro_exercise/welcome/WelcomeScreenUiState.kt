/*
 * Holds the welcome screen state; by default a beginner aiming at muscle gain, with no exercise
 * card and not loading.
 */
package com.elnotor.ui.intro_exercise.welcome

import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.UserGoal

data class WelcomeScreenUiState(
    val fitnessLevel: FitnessLevel = FitnessLevel.BEGINNER,
    val userGoal: UserGoal = UserGoal.MUSCLE_GAIN,
    val exerciseCardUiState: ExerciseCardUiState? = null,
    val isLoading: Boolean = false,
)
