package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.UserPrefsManager

/**
 * Has no methods; callers reach UserPrefsManager through the public prefsManager property.
 */
class GetAuthTokenInteractor(
    val prefsManager: UserPrefsManager
)
