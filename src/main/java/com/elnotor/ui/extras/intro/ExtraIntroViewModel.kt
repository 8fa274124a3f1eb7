/*
 * Shows the intro screen for one challenge and lets the user join it. The challenge and three
 * flags are read from saved state at construction. The init block queues OnInit, which builds the
 * full screen state by looking up the challenge in the extraAdvantages table. Later UI events copy
 * that state to toggle the join popup, emit close or "got it" effects, or start a join through
 * launchJob, which sets showProgress true for the length of the interactor call. Analytics events
 * go through trackEvent, which tags each one with the challenge id.
 */
package com.elnotor.ui.extras.intro

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.workout.JoinChallengeInteractor
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.ui.extras.intro.ExtraIntroState.Advantage
import com.elnotor.ui.extras.intro.ExtraIntroState.ExtraAdvantages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * MVI view model that starts from ExtraIntroState.EMPTY and routes every event through
 * handleEvent, which is the only place here that changes state or sends effects.
 */
@HiltViewModel
class ExtraIntroViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val joinChallengeInteractor: JoinChallengeInteractor,
) : MviViewModel<ExtraIntroState, ExtraIntroEvent, ExtraIntroEffect>(ExtraIntroState.EMPTY) {

    /**
     * Holds the latest join coroutine, so that a repeated confirm cancels the earlier join before
     * starting a new one.
     */
    private var challengeJob: Job? = null
    /**
     * Because this is fixed to "prod", the stage flag in OnInit is always false, so only the
     * prodId and prodFemaleId columns of the table are ever compared.
     */
    private val environment = "prod"

    /**
     * The screen that opens this one must put all four keys into saved state; each "!!" throws a
     * NullPointerException during construction if its key is missing or null.
     */
    private val challenge =
        stateHandle.get<Challenge>("challenge_key")!!
    private val challengeActive =
        stateHandle.get<Boolean>("challenge_active_key")!!
    private val challengeFemale =
        stateHandle.get<Boolean>("challenge_female_key")!!
    private val challengeName =
        stateHandle.get<String>("challenge_active_name_key")!!

    /**
     * This block is declared after the properties, so challenge is already set when trackEvent
     * reads its id; moving the block above them would make it read an uninitialized property.
     */
    init {
        // State stays EMPTY until handleEvent processes this event, and the load event below is
        // tracked once for each view model instance.
        sendEvent(ExtraIntroEvent.ViewModel.OnInit)
        trackEvent("challenge_intro__screen__load")
    }

    override fun ModificationScope.handleEvent() {
        when (event) {
            is ExtraIntroEvent.ViewModel.OnInit -> {
                changeState {
                    // Picks which pair of id columns to compare: the stage columns when true, the
                    // prod columns when false.
                    val stage = environment == "stage"
                    ExtraIntroState(
                        challengeId = challenge.id,
                        challengeName = challenge.name,
                        challengeDescription = challenge.description,
                        imageUrl = challenge.workoutPreview,
                        isChallengeActive = challengeActive,
                        advantages = extraAdvantages.firstOrNull { advantages ->
                            when {
                                // The female branches come first, so a female challenge is
                                // compared only with the female ids. For example, a female
                                // challenge with id 1028 in prod matches "7-Minute Workout", while
                                // the same id without the female flag matches no prodId, leaving
                                // advantages null. The rows marked -1 never match a female
                                // challenge with a real id.
                                stage && challengeFemale -> challenge.id == advantages.stageFemaleId
                                !stage && challengeFemale -> {
                                    challenge.id == advantages.prodFemaleId
                                }

                                stage -> challenge.id == advantages.stageId
                                else -> challenge.id == advantages.prodId
                            }
                        }, activeChallengeName = challengeName
                    )
                }
            }

            is ExtraIntroEvent.Ui.CloseScreenClicked -> {
                // The false argument marks a close without joining, while a successful join closes
                // with true.
                sendEffect(ExtraIntroEffect.CloseScreen(false))
            }

            is ExtraIntroEvent.Ui.GotItClicked -> {
                sendEffect(ExtraIntroEffect.GotIt)
            }

            is ExtraIntroEvent.Ui.SelectButtonClicked -> {
                // Only opens the popup; nothing is joined until SelectWorkoutPopupClicked arrives.
                changeState { it.copy(showJoinPopup = true) }
                trackEvent("change_challenge__screen__load")
            }

            is ExtraIntroEvent.Ui.SelectWorkoutPopupClicked -> {
                // Hides the popup before the work begins, so the progress indicator set by
                // launchJob is not drawn under it.
                changeState { it.copy(showJoinPopup = false) }
                trackEvent("change_challenge__continue__click")
                launch {
                    trackEvent("challenge_intro__continue__click")
                    // An inactive challenge is joined through the interactor. For an active one
                    // the popup only confirms, so the same GotIt effect is sent as from the got-it
                    // button.
                    if (!challengeActive) {
                        // Cancels any earlier join still running from a previous confirm, so at
                        // most one join coroutine from this view model is active.
                        challengeJob?.cancel()
                        challengeJob = launchJob(
                            updateProgress = {
                                changeState { state -> state.copy(showProgress = it) }
                            },
                            handleError = { true },
                            block = {
                                joinChallengeInteractor.joinChallenge(challenge.id)
                                sendEffect(ExtraIntroEffect.CloseScreen(true))
                            }
                        )
                    } else {
                        // No interactor call or progress change happens on this path.
                        sendEffect(ExtraIntroEffect.GotIt)
                    }
                }
            }

            is ExtraIntroEvent.Ui.CancelPopupClicked -> {
                changeState { it.copy(showJoinPopup = false) }
            }

            is ExtraIntroEvent.Ui.OnSelectPopupShowed -> Unit
        }
    }

    /**
     * Runs [block] in the view model's scope, with [updateProgress] true while it runs. A failure
     * goes to [handleError]; one it does not handle (false) is thrown on.
     */
    private fun launchJob(
        updateProgress: (Boolean) -> Unit,
        handleError: (Exception) -> Boolean,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.launch {
        // Runs before the block so that the progress state is already true while the interactor
        // call is suspended.
        updateProgress(true)
        try {
            block()
        } catch (e: CancellationException) {
            // In Kotlin coroutines CancellationException is itself an Exception, so without this
            // catch the general handler below would take the cancellation that
            // challengeJob?.cancel() causes.
            throw e
        } catch (e: Exception) {
            // With handleError = { true }, as the join path passes it, every failure stops here.
            // CloseScreen(true) is then not sent, because it follows the join call in the block.
            if (!handleError(e)) throw e
        } finally {
            // Clears progress on success, on a handled failure and on cancellation alike.
            updateProgress(false)
        }
    }

    /**
     * Sends a custom product event whose only parameter is challenge_id, taken from the challenge
     * in saved state.
     */
    private fun trackEvent(event: String) {
        analyticsTracker.trackEvent(
            CustomProductEvent(
                eventName = event,
                params = mapOf("challenge_id" to challenge.id),
            )
        )
    }
}

/**
 * Lookup table for the advantages section. Each row holds a title, three pairs of string resources
 * and four challenge ids, one for each combination of stage or prod and female or not. OnInit
 * takes the first row whose chosen column equals the challenge id, and -1 marks a row with no
 * female variant.
 */
internal val extraAdvantages = listOf(
    ExtraAdvantages(
        extraTitle = "6-Pack",
        points = listOf(
            Advantage(
                R.string.extra_title_1_check_1_1,
                R.string.extra_title_1_check_1_2
            ),
            Advantage(
                R.string.extra_title_1_check_2_1,
                R.string.extra_title_1_check_2_2
            ),
            Advantage(
                R.string.extra_title_1_check_3_1,
                R.string.extra_title_1_check_3_2
            )
        ),
        stageId = 4,
        prodId = 1014,
        stageFemaleId = 4,
        prodFemaleId = 1014
    ),
    ExtraAdvantages(
        extraTitle = "Mobility",
        points = listOf(
            Advantage(
                R.string.extra_title_2_check_1_1,
                R.string.extra_title_2_check_1_2
            ),
            Advantage(
                R.string.extra_title_2_check_2_1,
                R.string.extra_title_2_check_2_2
            ),
            Advantage(
                R.string.extra_title_2_check_3_1,
                R.string.extra_title_2_check_3_2
            )
        ),
        stageId = 36,
        prodId = 1024,
        stageFemaleId = 36,
        prodFemaleId = 1024
    ),
    ExtraAdvantages(
        extraTitle =  "Cardio Blast",
        points = listOf(
            Advantage(
                R.string.extra_title_3_check_1_1,
                R.string.extra_title_3_check_1_2
            ),
            Advantage(
                R.string.extra_title_3_check_2_1,
                R.string.extra_title_3_check_2_2
            ),
            Advantage(
                R.string.extra_title_3_check_3_1,
                R.string.extra_title_3_check_3_2
            )
        ),
        stageId = 37,
        prodId = 1032,
        stageFemaleId = 37,
        prodFemaleId = 1032
    ),
    ExtraAdvantages(
        extraTitle =  "7-Minute Workout",
        points = listOf(
            Advantage(
                R.string.extra_title_4_check_1_1,
                R.string.extra_title_4_check_1_2
            ),
            Advantage(
                R.string.extra_title_4_check_2_1,
                R.string.extra_title_4_check_2_2
            ),
            Advantage(
                R.string.extra_title_4_check_3_1,
                R.string.extra_title_4_check_3_2
            )
        ),
        stageId = 12,
        prodId = 1016,
        stageFemaleId = 12,
        prodFemaleId = 1028
    ),
    ExtraAdvantages(
        extraTitle =  "10-Minute Workout",
        points = listOf(
            Advantage(
                R.string.extra_title_4_check_1_1,
                R.string.extra_title_4_check_1_2
            ),
            Advantage(
                R.string.extra_title_4_check_2_1,
                R.string.extra_title_4_check_2_2
            ),
            Advantage(
                R.string.extra_title_4_check_3_1,
                R.string.extra_title_4_check_3_2
            )
        ),
        stageId = 47,
        prodId = 1031,
        stageFemaleId = -1,
        prodFemaleId = -1,
    ),
    ExtraAdvantages(
        extraTitle =  "Morning Routine",
        points = listOf(
            Advantage(
                R.string.extra_title_5_check_1_1,
                R.string.extra_title_5_check_1_2
            ),
            Advantage(
                R.string.extra_title_5_check_2_1,
                R.string.extra_title_5_check_2_2
            ),
            Advantage(
                R.string.extra_title_5_check_3_1,
                R.string.extra_title_5_check_3_2
            )
        ),
        stageId = 9,
        prodId = 4,
        stageFemaleId = 9,
        prodFemaleId = 4
    ),
    ExtraAdvantages(
        extraTitle =  "Dumbbell",
        points = listOf(
            Advantage(
                R.string.extra_title_6_check_1_1,
                R.string.extra_title_6_check_1_2
            ),
            Advantage(
                R.string.extra_title_6_check_2_1,
                R.string.extra_title_6_check_2_2
            ),
            Advantage(
                R.string.extra_title_6_check_3_1,
                R.string.extra_title_6_check_3_2
            )
        ),
        stageId = 22,
        prodId = 1015,
        stageFemaleId = -1,
        prodFemaleId = -1
    ),
    ExtraAdvantages(
        extraTitle =  "Fat Burn",
        points = listOf(
            Advantage(
                R.string.extra_title_7_check_1_1,
                R.string.extra_title_7_check_1_2
            ),
            Advantage(
                R.string.extra_title_7_check_2_1,
                R.string.extra_title_7_check_2_2
            ),
            Advantage(
                R.string.extra_title_7_check_3_1,
                R.string.extra_title_7_check_3_2
            )
        ),
        stageId = 10,
        prodId = 1010,
        stageFemaleId = 10,
        prodFemaleId = 1010
    )
)
