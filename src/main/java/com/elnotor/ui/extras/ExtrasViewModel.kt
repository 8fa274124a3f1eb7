/*
 * Runs the challenges screen as an MVI view model. Init posts OnInit, which starts collecting the
 * challenges-info flow. Each emission comes back as an OnScreenLoad event that replaces the state
 * and may open a pending challenge once. UI events become navigation or open-challenge effects, or
 * analytics calls. Across events the code shares the current loading job, the once-only flag for
 * the pending challenge and an eagerly collected user, whose gender is read synchronously whenever
 * an OpenChallenge effect is built.
 */
package com.elnotor.ui.extras

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.workout.GetChallengesInfoFlowInteractor
import com.elnotor.domain.interactors.workout.extras.GetPendingChallengeInteractor
import com.elnotor.domain.interactors.workout.extras.SetPendingChallengeInteractor
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.ChallengesInfo
import com.elnotor.domain.util.trackError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel

@HiltViewModel
class ExtrasViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val getChallengesInfoFlowInteractor: GetChallengesInfoFlowInteractor,
    private val getUserInteractor: GetUserInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val stateHandle: SavedStateHandle,
    private val getPendingChallengeInteractor: GetPendingChallengeInteractor,
    private val setPendingChallengeInteractor: SetPendingChallengeInteractor,
) : MviViewModel<ExtrasScreenContentState, ExtrasEvent, ExtrasEffect>(
    initialState = ExtrasScreenContentState(
        challengesInfo = ChallengesInfo.EMPTY,
        showProgress = true,
        mainContentError = null
    )
) {
    /**
     * Read from saved state only on first access, so later writes to the handle under this key are
     * not seen.
     */
    private val pendingChallenge: Challenge? by lazy {
        stateHandle.get<Challenge>("extras_pending_challenge")
    }
    /**
     * Kept so that each reload cancels the previous collection before starting a new one.
     */
    private var challengesJob: Job? = null
    /**
     * OnScreenLoad arrives on every flow emission, so this flag limits the pending-challenge
     * effect to at most one per view model instance.
     */
    private var pendingChallengeHandled = false

    /**
     * Eager sharing starts collecting at construction. Until the first user arrives the value is
     * null, so every isFemale check yields false.
     */
    val userState: StateFlow<User?> = getUserFlowInteractor()
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    init {
        // Loading is routed through handleEvent so that it runs with a ModificationScope.
        sendEvent(ExtrasEvent.ViewModel.OnInit)
    }

    override fun ModificationScope.handleEvent() {
        // Copying event into a local val lets the is-branches smart-cast it.
        when (val event = event) {
            ExtrasEvent.ViewModel.OnInit -> loadChallenges(this)
            is ExtrasEvent.ViewModel.OnScreenLoad -> launchTask(
                modificationScope = this
            ) {
                with(event) {
                    changeState {
                        // A fresh state, not a copy, so progress and any earlier error are both
                        // cleared.
                        ExtrasScreenContentState(
                            challengesInfo = event.challengesInfo,
                            showProgress = false,
                            mainContentError = null
                        )
                    }

                    // Check for pending challenge
                    val storedChallenge = getPendingChallengeInteractor()
                    // The saved-state challenge wins over the stored one. If both exist, the
                    // saved-state challenge opens, yet the stored one is still cleared below.
                    val pendingChallenge = this@ExtrasViewModel.pendingChallenge ?: storedChallenge
                    if (pendingChallenge != null && !pendingChallengeHandled) {
                        pendingChallengeHandled = true

                        // A null is written only when a stored value existed.
                        if (storedChallenge != null) {
                            setPendingChallengeInteractor(null)
                        }
                        // isActiveChallenge compares ids with the current active challenge. The
                        // name falls back to an empty string when no challenge is active.
                        sendEffect(
                            this@launchTask,
                            ExtrasEffect.OpenChallenge(
                                challenge = pendingChallenge,
                                isActiveChallenge = pendingChallenge.id == challengesInfo.challengeActive?.id,
                                isFemale = userState.value?.gender == Gender.FEMALE,
                                activeChallengeName = challengesInfo.challengeActive?.name.orEmpty()
                            )
                        )
                    }
                }
            }

            // Only scrolls the list; the state is left untouched.
            ExtrasEvent.ViewModel.OnActiveChallengeChanged -> sendEffect(
                this,
                ExtrasEffect.ScrollToTop
            )

            is ExtrasEvent.Ui.OnScreenShowed -> launchTask(
                modificationScope = this
            ) {
                // The user is fetched once per screen show. The active_challenge parameter is null
                // when there is no user or no active challenge.
                val user = getUserInteractor()
                val activeChallengeId = user?.activeChallengeId
                analyticsTracker.trackEvent(
                    CustomProductEvent(
                        eventName = "challenges__screen__load",
                        params = mapOf("active_challenge" to activeChallengeId)
                    )
                )
            }

            is ExtrasEvent.Ui.OnBackClicked -> sendEffect(this, ExtrasEffect.MoveBack)
            is ExtrasEvent.Ui.OnSelectClicked -> {
                // A challenge picked from the list is always marked non-active and carries the
                // active challenge's name from the event.
                sendEffect(
                    this, ExtrasEffect.OpenChallenge(
                        challenge = event.challenge,
                        isFemale = userState.value?.gender == Gender.FEMALE,
                        activeChallengeName = event.activeChallengeName,
                        isActiveChallenge = false
                    )
                )
            }

            is ExtrasEvent.Ui.OnSeeDetailsClicked -> {
                // The details path marks the challenge as active and sends an empty active name.
                sendEffect(
                    this, ExtrasEffect.OpenChallenge(
                        challenge = event.challenge,
                        isFemale = userState.value?.gender == Gender.FEMALE,
                        activeChallengeName = "",
                        isActiveChallenge = true
                    )
                )
            }

            is ExtrasEvent.Ui.OnRetryClicked -> loadChallenges(this)
            is ExtrasEvent.Ui.OnErrorShowed -> {
                // Reports the error under the "ProgressSection" label.
                trackError(analyticsTracker, event.throwable, this@ExtrasViewModel, "ProgressSection")
            }

        }
    }

    private fun loadChallenges(
        modificationScope: ModificationScope
    ) {
        with(modificationScope) {
            // Without this cancel, a retry would leave two collectors emitting OnScreenLoad.
            challengesJob?.cancel()
            // The progress callback toggles showProgress. The error callback stores the error in
            // state and returns true.
            challengesJob = launchWithProgress(
                setProgressOverlay = { inProgress ->
                    changeState { copy(showProgress = inProgress) }
                },
                showErrorOverlay = { error ->
                    changeState {
                        // The error stays in state until the next OnScreenLoad replaces the whole
                        // state.
                        copy(mainContentError = error)
                    }
                    true
                },
                loadJob = {
                    getChallengesInfoFlowInteractor()
                        .map { ExtrasEvent.ViewModel.OnScreenLoad(it) }
                        .collect {
                            // Each mapped emission re-enters handleEvent as OnScreenLoad, so every
                            // update reruns the pending check, which the flag guards.
                            emitEvent(it)
                        }
                }
            )
        }
    }
}
