package com.elnotor.domain.interactors.user

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.interactors.workout.InitProgressBarAdoptionDateInteractor
import com.elnotor.domain.interactors.workout.WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor
import com.elnotor.domain.model.user.User
import com.elnotor.domain.repository.UserRepository
import java.time.LocalDate

/**
 * Loads a user by token and may set the progress bar adoption date as a side effect.
 */
@StabilityInferred(parameters = 0)
class GetUserByTokenInteractor(
    private val userRepository: UserRepository,
    private val workoutDaysCountCanBeUsedAsWeeklyGoalInteractor: WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor,
    private val initProgressBarAdoptionDateInteractor: InitProgressBarAdoptionDateInteractor
) {
    suspend fun invoke(token: String): User {
        val user = userRepository.loadUserByToken(token)
        // The date is set only when the user has no weekly goal and the workout days count cannot
        // serve as one.
        if (user.weeklyGoal == null &&
            !workoutDaysCountCanBeUsedAsWeeklyGoalInteractor()
        ) {
            // Today's date is passed in, so the adoption date is the day of this load.
            initProgressBarAdoptionDateInteractor(LocalDate.now())
        }
        // The user is returned as loaded; the check above never changes it.
        return user
    }
}
