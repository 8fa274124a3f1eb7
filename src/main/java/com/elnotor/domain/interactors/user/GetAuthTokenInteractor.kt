package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.UserPrefsManager

/**
 * Callers may also reach UserPrefsManager through the public prefsManager property.
 */
class GetAuthTokenInteractor(
    val prefsManager: UserPrefsManager
) {

    /**
     * The stored auth token, null when signed out. Reads blocking, as its callers can't suspend.
     */
    operator fun invoke(): String? = prefsManager.authToken.getBlocking()
}
