// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfigValue), which no registry serves.
package com.google.firebase.remoteconfig

/** One remote config value: the activated fetched one, else the app's default, else the empty string. */
interface FirebaseRemoteConfigValue {
    fun asString(): String
}

internal class StringRemoteConfigValue(private val value: String) : FirebaseRemoteConfigValue {
    override fun asString(): String = value

    override fun toString(): String = value
}
