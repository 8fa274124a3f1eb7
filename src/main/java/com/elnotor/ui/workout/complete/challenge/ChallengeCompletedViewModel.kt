/*
 * Backs the challenge-completed screen: it reads the challenge id and rate-us flag from saved
 * arguments, logs a screen-load event and asks for edutainment articles to be synced once on
 * creation, and exposes whether challenges are enabled.
 */
package com.elnotor.ui.workout.complete.challenge

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.edutainment.TrySyncPlanCardEdutainmentArticlesInteractor
import com.elnotor.domain.interactors.workout.IsChallengesEnabledInteractor
import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class ChallengeCompletedViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    internal val analyticsTracker: AnalyticsTracker,
    val isChallengesEnabledInteractor: IsChallengesEnabledInteractor,
    private val syncPlanCardEdutainmentArticlesInteractor: TrySyncPlanCardEdutainmentArticlesInteractor
) : BaseViewModel() {

    /**
     * Read on first access, not at construction. Null when the arguments were built with no
     * challenge id, which createArguments accepts.
     */
    val challengeId: Int? by lazy { stateHandle.get<Int>("arg_challenge_id") }
    /**
     * The !! means a missing flag throws, but only on first read, since lazy defers the lookup.
     */
    val needShowRateUs: Boolean by lazy { stateHandle.get<Boolean>("arg_need_show_rate_us")!! }

    init {
        launch(showProgress = false) {
            // This is the first read of challengeId, so the event may carry a null id.
            analyticsTracker.sendEvent("challenge_complete__screen__load", mapOf("challenge_id" to challengeId))

            // Runs in the same coroutine, so the sync starts only after the event call returns.
            syncPlanCardEdutainmentArticlesInteractor(EdutainmentTrigger.Behavior.FIRST_CHALLENGE_COMPLETED)
        }
    }

    /**
     * Eagerly starts at construction on IO; collectors see null until the one interactor result
     * arrives.
     */
    val isChallengeAllowed: StateFlow<Boolean?> =
        flow {
            emit(isChallengesEnabledInteractor())
        }.stateIn(
            scope = viewModelScope + Dispatchers.IO,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
}
