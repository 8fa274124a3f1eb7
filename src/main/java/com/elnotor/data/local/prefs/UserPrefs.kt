/*
 * Wraps a Preferences instance and forwards every Preferences member to it by class delegation.
 */
package com.elnotor.data.local.prefs

import com.elnotor.data.local.prefs.common.Preferences

class UserPrefs(private val preferences: Preferences):Preferences by preferences
