/*
 * Tracks each screen event in analytics, tagged with the challenge id and source taken from the
 * navigation arguments. Completing the commitment starts the join request in the background, shows
 * the success overlay, waits three seconds, then waits for the join and emits a completed close
 * effect. Closing early waits for any join already started and counts it as joined only if it
 * succeeded. It then cancels the commit coroutine and emits a close effect with that result, so
 * joinDeferred and commitJob are shared by both paths.
 */
package com.elnotor.ui.challenges.commitment

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.workout.JoinChallengeInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class ChallengeCommitmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val joinChallengeInteractor: JoinChallengeInteractor,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Both arguments are required: `!!` throws during construction if either key is missing from
     * the saved state.
     */
    private val challengeId: Int = savedStateHandle.get<Int>("challenge_id_key")!!
    private val source: String = savedStateHandle.get<String>("source_key")!!

    private val _uiState = MutableStateFlow(ChallengeCommitmentUiState(false))
    val uiState: StateFlow<ChallengeCommitmentUiState> = _uiState.asStateFlow()

    /**
     * One extra buffer slot lets tryEmit pass an effect to a slow collector without suspending;
     * while that slot is full, tryEmit returns false and the effect is not delivered.
     */
    private val _uiEffects = MutableSharedFlow<ChallengeCommitmentUiEffect>(extraBufferCapacity = 1)
    val uiEffects = _uiEffects.asSharedFlow()

    /**
     * Stays null until the commit action completes, and OnCloseScreen reads null as not joined.
     */
    private var joinDeferred: Deferred<Unit>? = null
    private var commitJob: Job? = null

    fun onEvent(event: ChallengeCommitmentEvent) {
        when (event) {
            ChallengeCommitmentEvent.OnScreenLoad -> trackEvent("commitment__screen__load")
            ChallengeCommitmentEvent.OnCommitActionStart -> trackEvent("commitment__button__click_start")
            ChallengeCommitmentEvent.OnCommitActionComplete -> {
                trackEvent("commitment__button__click_finish")

                commitJob = launch {
                    // The request runs concurrently, so the overlay appears at once instead of
                    // after the request returns.
                    joinDeferred = async { joinChallengeInteractor.joinChallenge(challengeId) }
                    _uiState.update { it.copy(shouldShowSuccessOverlay = true) }

                    // For example, a join that takes 1 second still leaves the overlay up for 3
                    // seconds, while a join that takes 5 seconds holds the close until the await
                    // returns.
                    delay(3.seconds)

                    joinDeferred?.await()
                    _uiEffects.tryEmit(ChallengeCommitmentUiEffect.CloseScreen(true))
                }
            }
            ChallengeCommitmentEvent.OnCloseScreen -> launch {
                // Joined only if the join request was started and succeeded; wait for it before closing.
                val isJoined = joinDeferred?.let { runCatching { it.await() }.isSuccess } ?: false
                // This runs only after the await, so it cancels a commit coroutine that may still
                // be in its delay, and that coroutine then cannot emit a second CloseScreen(true).
                commitJob?.cancel()

                _uiEffects.tryEmit(
                    ChallengeCommitmentUiEffect.CloseScreen(
                        commitmentCompleted = isJoined
                    )
                )
            }
        }
    }

    /**
     * Attaches challenge_id and source to every event sent from this screen.
     */
    private fun trackEvent(eventName: String) {
        analyticsTracker.sendEvent(
            event = eventName,
            params = mapOf(
                "challenge_id" to challengeId,
                "source" to source
            )
        )
    }
}
