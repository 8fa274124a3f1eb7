/*
 * Pushes changed user fields to the repository, syncs the stored female flag with the change, and
 * returns the updated user.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.user.User
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import com.elnotor.domain.repository.UserRepository
import tech.torravel.fitapps_core_android.data_store.set

class UpdateUserInteractor(
    private val prefsManager: UserPrefsManager,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(data: HashMap<String, Any?>, updateGender: Boolean = false): User {
        val updatedUser = userRepository.updateUserField(data)
        // With updateGender, the flag follows the sent value and becomes false for any other or
        // missing gender; without it, the flag can only be raised, never cleared.
        if (updateGender) {
            val gender = data.getOrDefault(UserDataItem.GENDER.apiKey, null)
            prefsManager.femaleFlow.set(gender == Gender.FEMALE.apiKey)
        } else if (updatedUser.isFemale(prefsManager)) {
            prefsManager.femaleFlow.set(true)
        }
        return updatedUser
    }
}
