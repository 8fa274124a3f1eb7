/*
 * Registers a new user and then runs post-signup setup. The request is built from the user, the
 * stored currency code and push token, a persisted A/B bucket and an optional contact id, then
 * sent through the repository. Only after the repository returns is the sign-up recorded in prefs
 * and are the follow-up interactors run, in order.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.interactors.edutainment.ResolveEdutainmentTestVariantsInteractor
import com.elnotor.domain.interactors.workout.FetchEquipmentsInteractor
import com.elnotor.domain.interactors.workout.InitProgressBarAdoptionDateInteractor
import com.elnotor.domain.interactors.workout.SkipUpdatedProgressBarPopupInteractor
import com.elnotor.domain.mappers.SignUpRequestMapper
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.model.user.User
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.UserPrefs
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import com.elnotor.domain.repository.UserRepository
import java.time.LocalDate
import kotlin.random.Random
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_core_android.data_store.set

class SignUpInteractor(
    private val userRepository: UserRepository,
    private val signUpRequestMapper: SignUpRequestMapper,
    private val userPrefs: UserPrefs,
    private val prefsManager: PrefsManager,
    private val userPrefsManager: UserPrefsManager,
    private val initProgressBarAdoptionDateInteractor: InitProgressBarAdoptionDateInteractor,
    private val skipUpdatedProgressBarPopupInteractor: SkipUpdatedProgressBarPopupInteractor,
    private val fetchEquipmentsInteractor: FetchEquipmentsInteractor,
    private val resolveEdutainmentTestVariantsInteractor: ResolveEdutainmentTestVariantsInteractor
) {
    /**
     * Returns the stored A/B bucket, or on the first call draws a value from 0 to 9 and stores it,
     * so later sign-ups reuse the same value.
     */
    private suspend fun getOrInitAbControl(): Int {
        return prefsManager.abControl.get()
            ?: Random.nextInt(10).also { abControl -> prefsManager.abControl.set(abControl) }
    }

    suspend operator fun invoke(user: MutableUser, retenoContactId: Long?): User {
        val currencyCode = userPrefsManager.currencyCode.read()
        val fbToken = userPrefsManager.firebasePushToken.get()
        val abControl = getOrInitAbControl()

        val params = SignUpRequestMapper.Params(
            user = user,
            currencyCode = currencyCode,
            firebaseToken = fbToken,
            abControl = abControl,
            retenoContactId = retenoContactId
        )
        val request = signUpRequestMapper.map(params)

        // Workout days are passed apart from the mapped request; if signUp throws, no sign-up is
        // recorded and none of the later steps run.
        val newUser = userRepository.signUp(request, user.workoutDays)
        userPrefs.onSignedUp()

        // Users without a weekly goal get the signup date as the progress bar adoption date
        if (newUser.weeklyGoal == null) {
            val signupDate = LocalDate.now()
            initProgressBarAdoptionDateInteractor(signupDate)
        }

        // The popup is skipped for every new user, whether or not an adoption date was set above.
        skipUpdatedProgressBarPopupInteractor.skip()

        // Fetches equipment from the server instead of any cached data, then resolves test
        // variants; the created user is returned only after both finish.
        fetchEquipmentsInteractor.invoke(forceFetchFromServer = true)
        resolveEdutainmentTestVariantsInteractor()

        return newUser
    }
}
