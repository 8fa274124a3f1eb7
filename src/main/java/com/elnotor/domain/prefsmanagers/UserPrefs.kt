package com.elnotor.domain.prefsmanagers

import com.elnotor.domain.model.prefs.UserCreatedPrefsModel

/**
 * What is kept about the moment this install created its user.
 */
interface UserPrefs {
    /**
     * Records that a user was created now, with the app version that created it.
     */
    fun onSignedUp()

    /**
     * Null until a user was created on this install.
     */
    fun getUserCreatedPrefs(): UserCreatedPrefsModel?

    fun clear()
}
