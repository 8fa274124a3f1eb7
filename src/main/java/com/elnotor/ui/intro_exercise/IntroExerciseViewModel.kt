/*
 * Drives a three-screen intro exercise: a welcome screen, a video player and a completion screen.
 * At creation it waits for the first non-null user, picks one exercise id from their training
 * locations, w2a branch or fitness level, loads that exercise with its time set to 30 seconds, and
 * stores it in exerciseFlow. The welcome and video UI states are combined from the user, loading
 * state, exercise, prepared video and sound toggle. onEvent sends screen events to analytics,
 * media preparation or one-shot navigation effects, and closeFlow chooses its exit effect from the
 * saved source argument.
 */
package com.elnotor.ui.intro_exercise

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.media.LoadAudioTracksInteractor
import com.elnotor.domain.interactors.media.ModifyVideoInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.workout.GetExercisesByIdInteractor
import com.elnotor.domain.interactors.workout.MatchExerciseWithMediaInteractor
import com.elnotor.domain.interactors.workout.SetIntroExerciseFlowWasPassedInteractor
import com.elnotor.domain.interactors.workout.SetShouldSkipIntroExerciseFlowInteractor
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.TrainingLocation
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.intro_exercise.video.VideoScreenUiState
import com.elnotor.ui.intro_exercise.welcome.ExerciseCardUiState
import com.elnotor.ui.intro_exercise.welcome.WelcomeScreenUiState
import com.elnotor.util.workout_video.model.WorkoutVideo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class IntroExerciseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val getExercisesByIdInteractor: GetExercisesByIdInteractor,
    private val matchExerciseWithMediaInteractor: MatchExerciseWithMediaInteractor,
    private val modifyVideoInteractor: ModifyVideoInteractor,
    private val loadAudioTracksInteractor: LoadAudioTracksInteractor,
    private val setIntroExerciseFlowWasPassedInteractor: SetIntroExerciseFlowWasPassedInteractor,
    private val setShouldSkipIntroExerciseFlowInteractor: SetShouldSkipIntroExerciseFlowInteractor,
) : BaseViewModel() {

    /**
     * Null when the "source_key" argument is absent, in which case closeFlow takes the
     * non-Checklist branch and opens the home screen.
     */
    private val source = savedStateHandle.get<Source>("source_key")
    /**
     * Null users are filtered out, so combine and first() wait until a real user arrives.
     */
    private val userFlow = getUserFlowInteractor().filterNotNull()
    /**
     * Stays null until init finishes loading, so the welcome card is null and the video state
     * keeps its initial value until then.
     */
    private val exerciseFlow = MutableStateFlow<Exercise?>(null)
    /**
     * Set only by the try-exercise click; it remains null there if modifyVideoInteractor returns
     * null.
     */
    private val videoFlow = MutableStateFlow<WorkoutVideo?>(null)

    /**
     * Recomputed on any change of user, loading state or exercise; WhileSubscribed(5_000) keeps
     * the upstream running for 5 seconds after the last collector stops.
     */
    val welcomeScreenUiState = combine(userFlow, loadingState(), exerciseFlow) { user, isLoading, exercise ->
        val fitnessLevel = user.fitnessLevel ?: FitnessLevel.BEGINNER
        val userGoal = user.userGoal ?: UserGoal.MUSCLE_GAIN

        val exerciseCardUiState = exercise?.let {
            // The ids matched here are the ones getExerciseId can return; any other id gives a
            // null image.
            val imageResId = when (it.id) {
                502 -> R.drawable.img_intro_exercise_home_beginner
                509 -> R.drawable.img_intro_exercise_home_intermediate
                576 -> R.drawable.img_intro_exercise_home_advanced
                704 -> R.drawable.img_intro_exercise_gym
                1952 -> R.drawable.img_intro_exercise_chair
                else -> null
            }
            // Only the gym (704) and chair (1952) exercises name equipment; every other id,
            // including the three home ones, shows the no-equipment label.
            val equipmentNameResId = when (it.id) {
                704 -> R.string.home_quipment_dumbbells
                1952 -> R.string.home_quipment_chair
                else -> R.string.intro_exercise_no_equip
            }
            ExerciseCardUiState(
                name = it.name,
                durationSec = it.durationInSeconds,
                imageResId = imageResId,
                equipResId = equipmentNameResId
            )
        }

        WelcomeScreenUiState(
            isLoading = isLoading,
            fitnessLevel = fitnessLevel,
            userGoal = userGoal,
            exerciseCardUiState = exerciseCardUiState
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = WelcomeScreenUiState()
    )

    /**
     * Starts with sound on and is flipped by each OnSoundToggleClick.
     */
    private val isSoundEnabled = MutableStateFlow(true)

    /**
     * The exercise is filtered non-null, so nothing beyond the initial VideoScreenUiState is
     * emitted before init loads it; the video may still be null.
     */
    val videoScreenUiState = combine(
        exerciseFlow.filterNotNull(),
        videoFlow,
        isSoundEnabled
    ) { exercise, video, isSoundEnabled ->
        VideoScreenUiState(
            exerciseName = exercise.name,
            workoutVideo = video,
            soundEnabled = isSoundEnabled,
            exerciseDurationSec = exercise.durationInSeconds
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), VideoScreenUiState())

    /**
     * A buffer of one lets tryEmit return without suspending; with no collector, emitted effects
     * are not kept.
     */
    private val mutableEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val effects = mutableEffects.asSharedFlow()

    init {
        launch {
            // Suspends until the first non-null user is available.
            val exerciseId = getExerciseId()
            // The intro exercise is limited to 30 seconds
            exerciseFlow.value = getExercisesByIdInteractor(listOf(exerciseId)).first()
                .copy(timeInMillis = 30_000L)
        }
    }

    /**
     * Checks run in priority order: gym beats the chair branch, which beats fitness level. For
     * example, locations [HOME, GYM] with branch "chair" yield 704, and null locations count as
     * [HOME], so they never match GYM.
     */
    private suspend fun getExerciseId(): Int {
        val user = userFlow.first()
        return when {
            (user.trainingLocations ?: listOf(TrainingLocation.HOME)).contains(TrainingLocation.GYM) -> {
                704
            }
            user.w2aAnalytics?.w2aBranch == "chair" -> {
                1952
            }
            else -> {
                when (user.fitnessLevel ?: FitnessLevel.BEGINNER) {
                    FitnessLevel.BEGINNER -> 502
                    FitnessLevel.INTERMEDIATE -> 509
                    FitnessLevel.ADVANCED -> 576
                }
            }
        }
    }

    /**
     * The skip flag is written before the effect is emitted. Close and explore clicks on every
     * screen end here.
     */
    fun closeFlow() {
        launch {
            setShouldSkipIntroExerciseFlowInteractor(true)
            // Only a Checklist source closes the flow; a null or any other source opens the home
            // screen.
            if (source == Source.Checklist) {
                mutableEffects.tryEmit(UiEffect.CloseFlow)
            } else {
                mutableEffects.tryEmit(UiEffect.OpenHomeScreen)
            }
        }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.WelcomeScreen.OnScreenLoad -> {
                analyticsTracker.sendEvent("special_ob_welcome__screen_load")
            }

            // requireNotNull throws if this runs before init has loaded the exercise. Audio tracks
            // load first, then the exercise is matched with media and its video is built.
            UiEvent.WelcomeScreen.OnTryExerciseClick -> launch(showProgress = true) {
                val exercise = requireNotNull(exerciseFlow.value) { "No loaded exercise" }
                loadAudioTracksInteractor()
                val matchedExercise = matchExerciseWithMediaInteractor(exercise)
                val modifiedVideo = modifyVideoInteractor(matchedExercise, 7_000L, isCachedVideo = false)
                // The dimming map is copied into a LinkedHashMap, which keeps its iteration order.
                videoFlow.value = modifiedVideo?.let {
                    WorkoutVideo(it.introFilePath, it.exerciseFilePath, LinkedHashMap(it.exerciseDimmingMap))
                }
                // Navigation happens even when no video was produced, leaving workoutVideo null on
                // the next screen.
                mutableEffects.tryEmit(UiEffect.OpenNextScreen)
            }

            UiEvent.WelcomeScreen.OnCloseClick -> {
                analyticsTracker.sendEvent("special_ob_welcome__close_click")
                closeFlow()
            }

            // The flow is marked as passed as soon as the video screen loads, not when the
            // exercise finishes.
            UiEvent.VideoScreen.OnScreenLoad -> launch {
                analyticsTracker.sendEvent("special_ob_playerdemo__screen_load")
                setIntroExerciseFlowWasPassedInteractor(true)
            }

            // Finishing manually and the video ending both move to the next screen in the same
            // way.
            UiEvent.VideoScreen.OnFinishExerciseClick,
            UiEvent.VideoScreen.OnVideoEnded -> {
                mutableEffects.tryEmit(UiEffect.OpenNextScreen)
            }

            // Only analytics here; the sound toggle is the only player setting this class stores.
            UiEvent.VideoScreen.OnPlayToggleClick -> {
                analyticsTracker.sendEvent("special_ob_playerdemo__pause_click")
            }

            UiEvent.VideoScreen.OnSoundToggleClick -> {
                analyticsTracker.sendEvent("special_ob_playerdemo__sound_click")
                isSoundEnabled.update { !it }
            }

            UiEvent.VideoScreen.OnCloseClick -> {
                analyticsTracker.sendEvent("special_ob_playerdemo__close_click")
                closeFlow()
            }

            UiEvent.CompletionScreen.OnScreenLoad -> {
                analyticsTracker.sendEvent("special_ob_greajob__screen_load")
            }

            // Exploring the plan exits through closeFlow, the same as the close buttons.
            UiEvent.CompletionScreen.OnExplorePlanClick -> {
                analyticsTracker.sendEvent("special_ob_greajob__explore_click")
                closeFlow()
            }

            UiEvent.CompletionScreen.OnCloseClick -> {
                analyticsTracker.sendEvent("special_ob_greajob__close")
                closeFlow()
            }

            else -> Unit
        }
    }
}
