/*
 * Rewrites a female user's gender to male through UpdateUserInteractor when their birth date is
 * strictly before a cutoff date.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.user.User
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import java.time.LocalDate
import javax.inject.Inject

class CheckGenderMigrationForOldUsersInteractor @Inject constructor(
    private val prefsManager: DebugPreferencesManager,
    private val updateUserInteractor: UpdateUserInteractor,
    private val getUserInteractor: GetUserInteractor
) {
    suspend operator fun invoke() {
        val user = getUserInteractor() ?: return

        val date = user.birthDate?.toLocalDate() ?: return
        // The cutoff comes from the stored epoch-day value when present (for example, 0 gives
        // 1970-01-01), otherwise User.GENDER_CHANGE_RELEASE_DATE.
        val birthDate = prefsManager.birthDateValue().get()?.let {
            LocalDate.ofEpochDay(it)
        } ?: User.GENDER_CHANGE_RELEASE_DATE

        // A birth date equal to the cutoff does not match.
        if (user.gender == Gender.FEMALE && date.isBefore(birthDate)) {
            updateUserInteractor(hashMapOf(UserDataItem.GENDER.apiKey to Gender.MALE.apiKey))
        }
    }
}
