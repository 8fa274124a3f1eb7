/*
 * Loads the freemium unlock config from remote config into a StateFlow that starts as null, and
 * exposes the analytics tracker to callers.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_1

import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class Unlock1FreemiumViewModel @Inject constructor(
    private val unlockRemoteConfig: FreemiumUnlockRemoteConfig,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Stays null until the first emission. WhileSubscribed() cancels the upstream flow when the
     * last collector leaves. The next subscription restarts it and calls getUnlockFreemiumConfig
     * again, while the last value is kept in the meantime.
     */
    val unlocksConfig: StateFlow<UnlockFreemiumConfig?> = flow { emit(unlockRemoteConfig.getUnlockFreemiumConfig()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
