package com.elnotor.core_analytics

/**
 * What the analytics interceptors need to know about the app and its user.
 */
interface AnalyticsProviders {
    val platformKey: String

    fun getUserIdentifier(): String?

    suspend fun getOrInitInstallDate(): Any?
}
