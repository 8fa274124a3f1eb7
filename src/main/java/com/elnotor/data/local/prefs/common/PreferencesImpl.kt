/*
 * Declares an empty, deprecated class implementing the memberless Preferences interface.
 */
package com.elnotor.data.local.prefs.common

@Deprecated("")
class PreferencesImpl : Preferences
