/*
 * Saves a push token and, for a signed-in user, syncs it to the user, skipping everything when it
 * equals the saved token. A null argument makes it fetch the current token itself.
 */
package com.elnotor.domain.interactors.firebase_push_token

import com.elnotor.domain.interactors.user.SyncUserFirebaseTokenInteractor
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class RefreshFirebaseTokenInteractor(
    private val prefsManager: UserPrefsManager,
    private val syncUserFirebaseTokenInteractor: SyncUserFirebaseTokenInteractor,
    private val getFirebaseTokenInteractor: GetFirebaseTokenInteractor,
) {
    suspend operator fun invoke(token: String?) {
        // NonCancellable lets the save and sync finish even if the caller is cancelled partway
        // through.
        withContext(NonCancellable) {
            // When the fetch also gives null, the block returns without saving.
            val newToken = token ?: (getFirebaseTokenInteractor.getToken() ?: return@withContext)
            val savedToken = prefsManager.firebasePushToken.get()
            if (savedToken == newToken) {
                return@withContext
            }
            // Saved before the sync, so a later call with the same token returns early even if
            // this sync fails.
            prefsManager.firebasePushToken.set(newToken)
            // The token is only synced for a user who is already signed in
            if (!prefsManager.authToken.get().isNullOrEmpty()) {
                syncUserFirebaseTokenInteractor.invoke()
            }
        }
    }
}
