/*
 * Declares an empty marker interface that is deprecated without a message.
 */
package com.elnotor.data.local.prefs.common

@Deprecated("")
interface Preferences
