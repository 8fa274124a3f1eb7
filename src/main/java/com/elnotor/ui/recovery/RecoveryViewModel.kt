/*
 * Drives the recovery screen by loading the user's workload, turning each body part into an
 * opacity-weighted image, and publishing the result through a state flow, with missing-network
 * failures also sent as one-off effects. Loading starts in init and can be rerun, always passing
 * through Loading before ending in RecoveryLoadedState or LoadError. turnBody acts only on a
 * loaded state, and the intro flag is read and written through separate interactors.
 */
package com.elnotor.ui.recovery

import com.elnotor.domain.interactors.workout.GetUserWorkloadInteractor
import com.elnotor.domain.interactors.workout.SetRecoveryIntroWasOpenedInteractor
import com.elnotor.domain.interactors.workout.WasOpenedRecoveryIntroInteractor

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.UnknownHostException
import javax.inject.Inject

import kotlinx.coroutines.flow.*

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class RecoveryViewModel @Inject constructor(
    internal val analyticsTracker: AnalyticsTracker,
    private val setRecoveryIntroWasOpenedInteractor: SetRecoveryIntroWasOpenedInteractor,
    private val wasOpenedRecoveryIntroInteractor: WasOpenedRecoveryIntroInteractor,
    private val getUserWorkloadInteractor: GetUserWorkloadInteractor,
) : BaseViewModel() {

    /**
     * Cold flow: each collector calls the interactor again and gets one value, null once the intro
     * was opened, otherwise true.
     */
    val needShowRecoveryIntro: Flow<Boolean?> = flow {
        val wasOpenRecoveryIntro = wasOpenedRecoveryIntroInteractor()
        val shouldOpen = if (wasOpenRecoveryIntro) {
            null
        } else {
            !wasOpenRecoveryIntro
        }
        emit(shouldOpen)
    }

    private val mutableState = MutableStateFlow<RecoveryScreenState>(Loading)
    val state: StateFlow<RecoveryScreenState> = mutableState.asStateFlow()

    /**
     * With no replay buffer, an effect emitted while nothing collects effect is dropped rather
     * than delivered later.
     */
    private val effects = MutableSharedFlow<RecoveryScreenEffect>()
    val effect: SharedFlow<RecoveryScreenEffect> = effects.asSharedFlow()

    init {
        loadWorkload()
    }

    fun loadWorkload() {
        launch {
            // Reset to Loading first so a retry from LoadError or from a loaded state shows
            // progress again, and turnBody is ignored meanwhile.
            mutableState.emit(Loading)
            try {
                val userWorkLoad = getUserWorkloadInteractor()
                // True when any body part has positive workload; an empty map gives false.
                val hasUserWorkloadInfo = userWorkLoad.bodyPartWorkloads.any {
                    it.value > 0
                }
                analyticsTracker.logEvent(
                    "muscle_recovery__screen__load",
                    "muscles_loaded" to hasUserWorkloadInfo
                )
                val bodyParts = userWorkLoad.bodyPartWorkloads.map { (bodyPart, workload) ->
                    // linear mapping of the workload to an opacity value
                    val opacity =
                        ((workload.toFloat() / 70).toDouble() * 0.9 + 0.1).toFloat()
                            .coerceIn(0f, 1f)
                    RecoveryBodyPart(
                        bodyPart.titleRes, bodyPart.getRecoveryFrontImageRes(),
                        bodyPart.getRecoveryBackImageRes(), opacity
                    )
                }
                // A fresh load always shows the front side, even if the previous loaded state was
                // turned.
                mutableState.emit(
                    RecoveryLoadedState(
                        recoveryBodyParts = bodyParts,
                        isTurned = false
                    )
                )
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                // Only an unknown host sends the no-connection effect; every caught exception
                // still ends in LoadError.
                if (throwable is UnknownHostException) {
                    effects.emit(RecoveryScreenEffect.NoInternetConnectionError)
                }
                mutableState.emit(LoadError)
            }
        }
    }

    /** Shows the other side of the body; only a loaded state can turn. */
    fun turnBody() {
        val loaded = mutableState.value as? RecoveryLoadedState ?: return
        // Each call toggles, so two calls return to the original side.
        mutableState.value = loaded.copy(isTurned = !loaded.isTurned)
    }

    /**
     * Persists the flag in the background; needShowRecoveryIntro reads it again only for a new
     * collector.
     */
    fun setIntroWasOpened() {
        launch {
            setRecoveryIntroWasOpenedInteractor.set()
        }
    }
}
