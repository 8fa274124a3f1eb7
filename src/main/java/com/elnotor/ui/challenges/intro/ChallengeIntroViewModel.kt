/*
 * Drives the challenge intro screen. It builds the initial state from saved navigation arguments
 * and turns UI events into state updates and one-shot close effects. Tapping join either joins at
 * once or, when a different challenge is active, first shows a confirmation popup whose submit
 * then joins. Each user step sends an analytics event tagged with the challenge id and source.
 */
package com.elnotor.ui.challenges.intro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.workout.JoinChallengeInteractor
import com.elnotor.domain.model.workout.Challenge
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.send
import javax.inject.Inject

@HiltViewModel
internal class ChallengeIntroViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val joinChallengeInteractor: JoinChallengeInteractor
) : BaseViewModel() {

    /**
     * If the challenge or source argument is missing, construction throws IllegalStateException.
     * The active challenge id may be absent.
     */
    private val challenge: Challenge = checkNotNull(stateHandle["challenge_key"])
    private val activeChallengeId: Int? = stateHandle["has_active_challenge_id_key"]
    private val source: String = checkNotNull(stateHandle["source_key"])

    private val mutableUiState: MutableStateFlow<ChallengeIntroUiState>
    val uiState: StateFlow<ChallengeIntroUiState>

    /**
     * There is no replay, so an effect reaches only collectors active when it is emitted. The one
     * extra slot lets a single effect wait for a slow collector.
     */
    private val mutableUiEffect = MutableSharedFlow<ChallengeIntroUiEffect>(extraBufferCapacity = 1)
    val uiEffect: SharedFlow<ChallengeIntroUiEffect> = mutableUiEffect.asSharedFlow()

    init {
        val aiGeneratedImage: String? = stateHandle["ai_generated_image"]

        val activeChallengeName: String? = stateHandle["active_challenge_name_key"]
        // An AI-generated image, when present, replaces the workout preview. Completes uses
        // integer division: 45 completed over a duration of 30 gives 1, and a duration of zero
        // throws ArithmeticException.
        mutableUiState = MutableStateFlow(
            ChallengeIntroUiState(
                challengeTitle = challenge.name,
                challengeDescription = challenge.description,
                challengeImageUrl = aiGeneratedImage ?: challenge.workoutPreview,
                challengeGoal = challenge.duration,
                challengeCompletes = challenge.completed / challenge.duration,
                isAiGeneratedImage = aiGeneratedImage != null,
                activeChallengeName = activeChallengeName
            )
        )
        uiState = mutableUiState.asStateFlow()
        sendAnalyticsEvent("challenge_intro__screen__load")
    }

    private suspend fun joinChallenge() {
        // The finally block hides the overlay even if the interactor throws or the coroutine is
        // cancelled. The close effect is sent only after a normal return.
        try {
            mutableUiState.update { it.copy(shouldShowProgressOverlay = true) }
            joinChallengeInteractor.joinChallenge(challenge.id)
            mutableUiEffect.send(ChallengeIntroUiEffect.CloseScreen(isChallengeJoined = true))
        } finally {
            mutableUiState.update { it.copy(shouldShowProgressOverlay = false) }
        }
    }

    private fun sendAnalyticsEvent(eventName: String) {
        analyticsTracker.sendEvent(
            event = eventName,
            params = mapOf(
                "challenge_id" to challenge.id,
                "source" to source
            )
        )
    }

    fun onEvent(event: ChallengeIntroEvent) {
        when (event) {
            ChallengeIntroEvent.CloseScreenClicked -> viewModelScope.launch {
                mutableUiEffect.send(ChallengeIntroUiEffect.CloseScreen(isChallengeJoined = false))
            }
            ChallengeIntroEvent.JoinChallengeClicked -> onJoinChallengeClicked()
            ChallengeIntroEvent.JoinChallengeSubmit -> onJoinChallengeSubmit()
            // Dismissing only hides the popup; nothing is joined and no analytics event is sent.
            ChallengeIntroEvent.SubmitPopupDismiss -> mutableUiState.update { it.copy(shouldShowSubmitPopup = false) }
        }
    }

    fun onJoinChallengeClicked() {
        viewModelScope.launch {
            sendAnalyticsEvent("challenge_intro__continue__click")

            // With no active challenge, or when the active one is this challenge, it joins
            // directly. For example, active id 7 with challenge 7 joins, while active id 3 shows
            // the popup.
            if (activeChallengeId == null || activeChallengeId == challenge.id) {
                joinChallenge()
            } else {
                // Another challenge is already active: ask the user to confirm the switch
                mutableUiState.update { it.copy(shouldShowSubmitPopup = true) }
                sendAnalyticsEvent("change_challenge__screen__load")
            }
        }
    }

    fun onJoinChallengeSubmit() {
        viewModelScope.launch {
            sendAnalyticsEvent("change_challenge__continue__click")
            // The popup is hidden before joining starts, so only the progress overlay shows during
            // the join.
            mutableUiState.update { it.copy(shouldShowSubmitPopup = false) }
            joinChallenge()
        }
    }
}
