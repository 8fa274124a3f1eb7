// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfigSettings), which no registry serves.
package com.google.firebase.remoteconfig

/** How [FirebaseRemoteConfig] fetches: a fetch within [minimumFetchIntervalInSeconds] of the last one is served from that one. */
class FirebaseRemoteConfigSettings private constructor(builder: Builder) {

    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        /** Twelve hours unless set. */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }
}
