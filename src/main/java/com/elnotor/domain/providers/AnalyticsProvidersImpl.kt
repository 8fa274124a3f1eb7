/*
 * Feeds the analytics layer the Android platform key, the user identifier from user preferences
 * and the install date from its interactor.
 */
package com.elnotor.domain.providers

import com.elnotor.core_analytics.AnalyticsProviders
import com.elnotor.domain.interactors.user.GetOrInitInstallDateInteractor
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.prefsmanagers.UserPrefsManager

class AnalyticsProvidersImpl(
    private val prefsManager: UserPrefsManager,
    private val getOrInitInstallDateInteractor: GetOrInitInstallDateInteractor,
) : AnalyticsProviders {

    override val platformKey: String get() = Platform.ANDROID.key

    /**
     * The cast passes null through and throws when the stored value isn't a String.
     */
    override fun getUserIdentifier(): String? = prefsManager.userIdentifierPreference().getBlocking() as String?

    override suspend fun getOrInitInstallDate(): Any? = getOrInitInstallDateInteractor()
}
