/*
 * Synchronously returns, discards or clears stored user preferences; getUserCreatedPrefs yields a
 * UserCreatedPrefsModel.
 */
package com.elnotor.domain.repository

import com.elnotor.domain.model.prefs.UserCreatedPrefsModel

interface UserPrefs {
    fun getUserCreatedPrefs(): UserCreatedPrefsModel
    fun discardUserCreatedPrefs()
    fun clear()
}
