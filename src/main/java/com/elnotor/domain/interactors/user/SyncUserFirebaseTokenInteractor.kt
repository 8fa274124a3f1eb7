/*
 * Pushes the stored Firebase token to the user profile in a non-cancellable context, so a started
 * update still finishes if the caller is cancelled.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core_android.data_store.get

class SyncUserFirebaseTokenInteractor(
    private val updateUserInteractor: UpdateUserInteractor,
    private val prefsManager: UserPrefsManager
) {
    suspend operator fun invoke() = withContext(NonCancellable) {
        // With no stored token, nothing is sent and the result is null; an empty token also sends
        // nothing.
        val fbToken = prefsManager.firebasePushToken.get() ?: return@withContext null
        if (fbToken.isNotEmpty()) {
            updateUserInteractor(
                data = hashMapOf(UserDataItem.FIREBASE_TOKEN.apiKey to fbToken),
                updateGender = false
            )
        }
    }
}
