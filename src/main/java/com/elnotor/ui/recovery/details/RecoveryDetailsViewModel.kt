/*
 * Loads the user's recovery details once and exposes them as a StateFlow for the details screen.
 * It also exposes the analytics tracker that the fragment uses.
 */
package com.elnotor.ui.recovery.details

import androidx.lifecycle.viewModelScope

import com.elnotor.domain.interactors.user.GetUserRecoveryInteractor
import com.elnotor.domain.model.recovery.RecoveryDetails

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class RecoveryDetailsViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    private val getUserRecoveryInteractor: GetUserRecoveryInteractor
) : BaseViewModel() {

    /**
     * Eager sharing starts the load as soon as the view model is created. The value stays null
     * until the interactor returns and a further 200 ms delay passes, because onEach delays before
     * passing each value on.
     */
    val userWorkload: StateFlow<RecoveryDetails?> = flow { emit(getUserRecoveryInteractor()) }
        .onEach { delay(200) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

}
