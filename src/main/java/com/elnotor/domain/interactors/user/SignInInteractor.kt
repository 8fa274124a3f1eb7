/*
 * Signs a user in, then fills in missing server fields and sets up local state. Field updates are
 * gathered in one map, so at most one update and one refetch run, and the refetched user is
 * returned whenever anything changed. Equipment and edutainment variants are refreshed last.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.interactors.edutainment.ResolveEdutainmentTestVariantsInteractor
import com.elnotor.domain.interactors.workout.FetchEquipmentsInteractor
import com.elnotor.domain.interactors.workout.InitProgressBarAdoptionDateInteractor
import com.elnotor.domain.interactors.workout.WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.user.User
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.UserRepository
import java.time.LocalDate
import kotlin.random.Random
import tech.torravel.fitapps_core_android.data_store.set

class SignInInteractor(
    private val userRepository: UserRepository,
    private val prefsManager: PrefsManager,
    private val updateUserInteractor: UpdateUserInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val workoutDaysCountCanBeUsedAsWeeklyGoalInteractor: WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor,
    private val initProgressBarAdoptionDateInteractor: InitProgressBarAdoptionDateInteractor,
    private val fetchEquipmentsInteractor: FetchEquipmentsInteractor,
    private val resolveEdutainmentTestVariantsInteractor: ResolveEdutainmentTestVariantsInteractor
) {
    suspend operator fun invoke(
        params: Params
    ): User {
        val body = SignInRequest(params.password, params.email)

        // Registration signs in with the emailed temporary code as the password; otherwise the
        // normal sign-in call is used.
        var user = if (params.isRegistration) {
            userRepository.signInWithTemporaryPass(body)
        } else {
            userRepository.signIn(body)
        }

        val userUpdates = HashMap<String, Any?>()

        // Users not yet on the new plan version get it switched on.
        if (!user.isNewPlan) userUpdates[UserDataItem.NEW_VERSION_OF_PLANS.apiKey] = true

        // Assign a random A/B control group (0..9) when the user has none yet
        if (user.abControl == null) {
            // nextInt(10) gives a value from 0 to 9, which is saved locally and also queued for
            // the server.
            val timeMs = Random.nextInt(10)
            prefsManager.abControl.set(timeMs)
            userUpdates[UserDataItem.AB_CONTROL.apiKey] = timeMs
        }

        if (userUpdates.isNotEmpty()) {
            updateUserInteractor(userUpdates, false)
            // The user is refetched so the returned object carries the updated fields; if there is
            // no current user here, a RuntimeException is thrown.
            user = getUserInteractor.userRepository.getCurrentUser() ?: throw RuntimeException("User must be not null")
        }

        if (user.weeklyGoal == null) {
            // The adoption date is set to today only when no weekly goal exists and the workout
            // days count can't stand in for one.
            if (!workoutDaysCountCanBeUsedAsWeeklyGoalInteractor.invoke()) {
                initProgressBarAdoptionDateInteractor(LocalDate.now())
            }
        }

        fetchEquipmentsInteractor(forceFetchFromServer = true)
        resolveEdutainmentTestVariantsInteractor()

        return user
    }

    companion object

    class Params(
        val email: String,
        val password: String,
        val isRegistration: Boolean
    )
}
