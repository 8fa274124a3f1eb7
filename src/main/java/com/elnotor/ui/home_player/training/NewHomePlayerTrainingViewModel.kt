/*
 * Runs a home-workout video player as an MVI state machine. Workout args are read once from the
 * holder; their blocks are matched with video and audio and expanded into per-block playlists, and
 * a video is generated for each exercise. The global index in currentExerciseIndex, combined with
 * the playlists, starts each exercise: OnExerciseStart builds the current exercise, what comes
 * next and the previous non-rest position into UiState. Screen events (playback ticks, next and
 * previous, rest controls, exchanges, navigation) are reduced in handleEvent, and the rest timer's
 * side effects come back from RestController as events. Leaving the last position, or closing,
 * records the workout and sends a summary or feedback navigation effect.
 */
package com.elnotor.ui.home_player.training

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.interactors.media.ClearGeneratedVideosInteractor
import com.elnotor.domain.interactors.media.ModifyVideoInteractor
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor
import com.elnotor.domain.interactors.workout.GetPlayerVolumeEnabledInteractor
import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor
import com.elnotor.domain.interactors.workout.SentStartWorkoutInfoInteractor
import com.elnotor.domain.interactors.workout.SetPlayerVolumeEnabledInteractor
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.domain.interactors.workout.home_player.SetClickedOnChangeExerciseInteractor
import com.elnotor.domain.interactors.workout.home_player.SetClickedOnInfoInteractor
import com.elnotor.domain.interactors.workout.home_player.ShowChangeTutorialOnNewPlayerInteractor
import com.elnotor.domain.interactors.workout.home_player.ShowInfoTutorialOnNewPlayerInteractor
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.Units
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseCompletionData
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.summary.SummaryArgs
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.StartWorkoutInfo
import com.elnotor.domain.util.workout_video.WorkoutVideoGenerator
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.ui.workout_report.report.ReportWorkoutArguments
import com.elnotor.util.workout_video.DurationOfDim
import com.elnotor.util.workout_video.TimeToInsert
import com.elnotor.util.workout_video.model.WorkoutVideo
import com.elnotor.ui.gym_player.models.RestUiState
import com.elnotor.ui.home_player.training.analytics.HomePlayerAnalyticsTracker
import com.elnotor.ui.home_player.training.components.ExerciseQuantifier
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiNavEvent
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder
import com.elnotor.util.CaloriesUtil
import com.elnotor.util.putAllFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_arch.mvi.MviViewModel.ModificationScope
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.units.time.Millis
import tech.torravel.fitapps_core.data.units.time.Seconds
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import com.elnotor.ui.home_player.training.RestController.SideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/**
 * State is UiState, internal and screen inputs are Event (UiEvent among them), and one-shot
 * navigation goes out as UiEffect; every input is reduced in handleEvent through a
 * ModificationScope.
 */
@HiltViewModel
class NewHomePlayerTrainingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val workoutDataHolder: WorkoutDataHolder,
    internal val modifyVideoInteractor: ModifyVideoInteractor,
    matchWorkoutWithVideoAndAudioInteractor: MatchWorkoutWithVideoAndAudioInteractor,
    private val clearGeneratedVideosInteractor: ClearGeneratedVideosInteractor,
    internal val exchangeExerciseInteractor: ExchangeExerciseInteractor,
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val rateUsInteractor: RateUsInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val setWorkoutCompletedInteractor: SetWorkoutCompletedInteractor,
    internal val sentStartWorkoutInfoInteractor: SentStartWorkoutInfoInteractor,
    internal val getPlayerVolumeEnabledInteractor: GetPlayerVolumeEnabledInteractor,
    internal val setPlayerVolumeEnabledInteractor: SetPlayerVolumeEnabledInteractor,
    private val showInfoTutorialOnNewPlayerInteractor: ShowInfoTutorialOnNewPlayerInteractor,
    private val setClickedOnInfoInteractor: SetClickedOnInfoInteractor,
    private val showChangeTutorialOnNewPlayerInteractor: ShowChangeTutorialOnNewPlayerInteractor,
    private val setClickedOnChangeExerciseInteractor: SetClickedOnChangeExerciseInteractor,
    internal val debugPrefsManager: DebugPrefsManager,
    internal val analyticsTracker: HomePlayerAnalyticsTracker,
    internal val restController: RestController,
    internal val applicationContext: Context,
    internal val appExceptionLogger: AppExceptionLogger,
) : MviViewModel<UiState, Event, UiEffect>(
    UiState(),
    stateLogger = AndroidStateLogger({ it.toString() }, false),
) {

    // Position in the flattened playlist, which is every block's expanded list joined in map
    // order. Example: block A with 4 entries and block B with 3 give positions 0 to 6, and 5 is
    // B's second entry. Each new value restarts the exercise through initPlayer.
    internal val currentExerciseIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    // Source of all blocks: seeded once from the workout data and replaced whenever an exercise is
    // exchanged.
    private val workoutBlocksFlow = MutableStateFlow<List<WorkoutBlock>>(emptyList())
    // Every block list passes through the video and audio matcher before anything downstream sees
    // it; Eagerly keeps this running without subscribers, and it starts empty.
    private val matchedWorkoutBlocksFlow: StateFlow<List<WorkoutBlock>> = workoutBlocksFlow
        .map { blocks -> matchWorkoutWithVideoAndAudioInteractor.matchVideoAndAudio(blocks) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    private val workoutExercisesFlow: StateFlow<List<Exercise>> = matchedWorkoutBlocksFlow
        .map { blocks -> blocks.flatMap { it.exercises } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Generated video per exercise, filled one entry at a time by prepareExercisesVideoDataAsync.
    // obtainCurrentPlayerExerciseInfo suspends until its exercise has an entry. Keys use Exercise
    // equality, so a replacement exercise needs an entry of its own.
    internal val exerciseVideoState = MutableStateFlow<Map<Exercise, WorkoutVideoGenerator.VideoGeneratorResult>>(emptyMap())

    // Reads the holder once. As side effects it hands the data to the analytics tracker and seeds
    // workoutBlocksFlow, which is how blocks enter the chain. On a failure the error is printed
    // and the value stays null, and every caller here waits with filterNotNull().first().
    private val workoutDataFlow: StateFlow<WorkoutArgs?> = flow { emit(workoutDataHolder.get()) }
        .catch { error -> error.printStackTrace() }
        .onEach { workoutData -> analyticsTracker.workoutData = workoutData }
        .map { workoutData -> workoutData.workoutArgs }
        .onEach { workoutArgs -> workoutBlocksFlow.value = workoutArgs.workoutBlocks }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // Expanded playlist per block. associateWith keeps block order, and all index arithmetic in
    // findExerciseWithBlock and getCurrentExercise depends on that order. The map is empty until
    // the blocks arrive.
    internal val exercisesPlaylistsByBlocks: StateFlow<Map<WorkoutBlock, List<Exercise>>> =
        PlaylistsByBlocksFlow(matchedWorkoutBlocksFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    // Exercise and block pairs added in order as each position is left. The same exercise can
    // appear more than once, from loops or from going back. This list is the playlist used when
    // the workout is closed early.
    private val passedExercisesState = MutableStateFlow<List<Pair<Exercise, WorkoutBlock>>>(emptyList())
    // Pairs of replaced and replacement exercises, one per exchange. The replaced ids go into the
    // summary and the whole list goes to completion analytics.
    private val exchangedExercisesState = MutableStateFlow<List<Pair<Exercise, Exercise>>>(emptyList())

    // Held only so that a debug completion is not started again while one is still active.
    internal var workoutCompletionJob: Job? = null

    // Required navigation argument; the !! throws during construction when it is missing.
    internal val workoutStartedFrom = savedStateHandle.get<WorkoutStartedFrom>("workout_started_from_arg")!!

    // A fresh id for each view model. The same value goes with the start info and with the
    // completion params.
    internal val sessionId = UUID.randomUUID().toString()

    // Collected eagerly for its side effect: each false emission sends StopInfoTutorial, which
    // clears the highlight on the info button.
    private val showInfoTutorial: StateFlow<Boolean> = showInfoTutorialOnNewPlayerInteractor()
        .onEach { show -> if (!show) sendEvent(Event.StopInfoTutorial) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // Same pattern for the change-exercise button: a false emission sends
    // StopExerciseChangesTutorial.
    private val showChangeTutorial: StateFlow<Boolean> = showChangeTutorialOnNewPlayerInteractor()
        .onEach { show -> if (!show) sendEvent(Event.StopExerciseChangesTutorial) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Dim lengths keyed by the second of the exercise clip, merged in from the video's exercise
    // map when an exercise starts. handleDimmingDuration removes an entry once it is reached.
    private val dimDurationsByTime = LinkedHashMap<TimeToInsert, DurationOfDim>()
    // Dim lengths taken from the intro map. During rest only the entry at second 0 is looked up.
    private val additionalDimDurationsByTime = LinkedHashMap<TimeToInsert, DurationOfDim>()

    // Milliseconds of dimming left. The observer resets any negative result to 0, and that
    // reassignment fires again with 0 and stops. Example: 3000 takes three 1000 ms ticks to reach
    // 0, and later ticks keep it at 0.
    private var durationOfDimmedMusic: Int by Delegates.observable(0) { _, _, newValue ->
        if (newValue < 0) {
            durationOfDimmedMusic = 0
        }
    }

    // Last playback info from the player, so the position can be read outside a playback event. It
    // starts with all zeros.
    private val playbackInfoState = MutableStateFlow(ExoPlayerState.PlaybackInfo(0, 0L, 0L))

    // Each sendEvent is queued and reduced in handleEvent. Video generation is started first
    // because every exercise start waits for its video.
    init {
        // Set before any event is handled, so every tracked event carries the start source.
        analyticsTracker.workoutStartedFrom = workoutStartedFrom
        sendEvent(Event.PrepareExerciseVideoData)
        sendEvent(Event.SentStartWorkoutInfo)
        handleControllerSideEffects()
        sendEvent(Event.InitVolume)
        observeRestStateChanges()
        initPlayer()
    }

    // Every effect of the rest timer (its start, ticks and end) comes back as an event.
    private fun handleControllerSideEffects() {
        // isInitialLoad is false, so the side effect stream is not cut to take(1).
        viewModelScope.launch(block = HandleControllerSideEffects(restController.sideEffects, false, this))
    }

    // restNullable emits the rest state, or null when there is none. Each emission becomes
    // OnRestStateUpdate, which stores it and advances rest dimming.
    private fun observeRestStateChanges() {
        viewModelScope.launch {
            restController.restNullable.collect { restState ->
                sendEvent(Event.OnRestStateUpdate(restState))
            }
        }
    }

    // Starts the exercise every time the index changes once the playlists are ready
    private fun initPlayer() {
        // Re-starts the exercise (and a rest's timer) whenever the index or the playlists change.
        // Nothing is started until the playlists are non-empty.
        combineTransform(
            currentExerciseIndex,
            exercisesPlaylistsByBlocks.filter { it.isNotEmpty() },
            ExerciseStartAction(this),
        ).launchIn(viewModelScope)
    }

    // Takes the first user value. When there is no user or no weight, 0 kg is passed to
    // CaloriesUtil.
    private suspend fun calculateCalories(exercises: List<Exercise>, workoutMethod: WorkoutMethod): Int {
        val user = getUserFlowInteractor().first()
        val weight = user?.weight?.inKilograms()?.toFloat() ?: 0f
        return CaloriesUtil.calculate(exercises, weight, workoutMethod)
    }

    // Maps the global playlist index to the exercise and the block it belongs to
    private fun findExerciseWithBlock(
        playlists: Map<WorkoutBlock, List<Exercise>>,
        index: Int,
    ): Pair<Exercise, WorkoutBlock>? {
        // Walks the blocks in map order and subtracts each block's size. Example with sizes 4 and
        // 3 and index 5: the first block gives local 5, above lastIndex 3, so offset becomes 4;
        // the second gives local 1, which is its second exercise. Empty blocks are passed over
        // because their lastIndex is -1.
        var offset = 0
        for ((block, exercises) in playlists) {
            val localIndex = index - offset
            if (localIndex <= exercises.lastIndex) {
                return exercises[localIndex] to block
            }
            offset += exercises.size
        }
        // Reached only when the index is at or past the total count.
        return null
    }

    // Each call counts passedMillis of dimming. When the counter reaches 0 the dim flag clears.
    // Then the entry for this second, if there is one, starts a new dim. The clear happens first,
    // so a dim that starts on the tick where the old one ends stays on.
    internal fun handleDimmingDuration(
        modificationScope: ModificationScope,
        dimDurations: LinkedHashMap<TimeToInsert, DurationOfDim>,
        time: Int,
        passedMillis: Int,
    ) {
        durationOfDimmedMusic -= passedMillis
        if (durationOfDimmedMusic == 0) {
            modificationScope {
                copy(playerUiState = playerUiState.copy(outerMusicDimmed = false))
            }
        }
        // Removing the entry makes each dim fire once, even when several playback updates fall
        // within the same second.
        val durationOfDim = dimDurations.remove(TimeToInsert(time))
        if (durationOfDim != null) {
            // Dims for the whole duration plus one extra second
            durationOfDimmedMusic = (durationOfDim.sec + 1) * 1000
            modificationScope {
                copy(playerUiState = playerUiState.copy(outerMusicDimmed = true))
            }
        }
    }

    // Suspends until the video for this exercise exists, then merges its dimming maps and builds
    // the player info. When generation returned nothing for the exercise, this waits without end.
    private suspend fun obtainCurrentPlayerExerciseInfo(
        exercise: Exercise,
        block: WorkoutBlock,
        index: Int,
    ): PlayerExerciseInfo {
        val video = exerciseVideoState.map { videos -> videos[exercise] }.filterNotNull().first()
        dimDurationsByTime.putAllFrom(video.exerciseDimmingMap.toDimDurations())
        additionalDimDurationsByTime.putAllFrom(video.introDimmingMap.toDimDurations())
        return PlayerExerciseInfo(
            exercise.id,
            index,
            exercise.name,
            exercise.imgUrl,
            video.introFilePath,
            video.exerciseFilePath,
            exercise.timeInMillis,
            exercise.type,
            exercise.repetition,
            hasAlternatives(exercise, block),
        )
    }

    // Picks one of three screens. With the feedback flag on, the feedback screen gets the full
    // summary nested inside it. Otherwise a remote string equal to "v3" opens the detailed
    // summary. Any other value opens the old summary with a default Additional.
    private suspend fun sentOpenSummaryScreenEffect(
        modificationScope: ModificationScope,
        exercises: List<Exercise>,
        workoutArgs: WorkoutArgs,
        calories: Int,
        isWorkoutCompleted: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        val summaryItems = getSummaryItems(BlockType.TRAINING, isWorkoutCompleted) as List<SummaryItem>
        // Rests are removed and looped exercises are counted once by id. Example: three exercises
        // looped twice, with two rests, count as 3.
        val uniqueExercises = exercises.filter { !it.isRest() }.distinctBy { it.id }
        val workoutDuration = getWorkoutDurationMillis()
        val exercisesCount = uniqueExercises.size
        // Built from the same playlist as the summary. After an early close only the positions
        // already left count, so closing during a warm-up gives true.
        val hasNoTrainingBlock = getExercisesPlaylist(isWorkoutCompleted)
            .none { (_, block) -> block.blockType == BlockType.TRAINING }
        val exchangedExerciseIds = exchangedExercisesState.value.map { (exercise, _) -> exercise.id }
        val base = SummaryArgs.Base(
            workoutArgs.workoutId,
            workoutDuration,
            exercisesCount,
            calories,
            false,
            workoutStartedFrom,
        )

        // Returns early so that only the feedback effect is sent.
        if (remoteConfig.isEnabled(FeatureFlag.WORKOUT_FEEDBACK)) {
            val additional = SummaryArgs.Additional(
                workoutArgs.isFirstWorkout,
                summaryItems,
                hasNoTrainingBlock,
                exchangedExerciseIds,
            )
            val summaryOpenData = SummaryData.SummaryOpenData(base, additional)
            val workoutType = workoutArgs.workoutType
            val feedbackOpenData = SummaryData.WorkoutFeedbackOpenData(
                summaryOpenData,
                workoutArgs.workoutName,
                workoutType,
                workoutType == WorkoutTypeData.BUILDER,
                false,
            )
            modificationScope.sendEffect(UiEffect.OpenFeedbackScreen(feedbackOpenData))
            return
        }

        // Compared as a string value; any value other than "v3" falls through to the old screen.
        val effect = if (remoteConfig.getStringValue(FeatureFlag.WORKOUT_SUMMARY) == "v3") {
            val additional = SummaryArgs.Additional(
                workoutArgs.isFirstWorkout,
                summaryItems,
                hasNoTrainingBlock,
                exchangedExerciseIds,
            )
            UiEffect.OpenSummaryScreen(SummaryData.SummaryOpenData(base, additional))
        } else {
            UiEffect.OpenSummaryOldScreen(
                SummaryData.SummaryOpenData(base, SummaryArgs.Additional())
            )
        }
        modificationScope.sendEffect(effect)
    }

    // Records the workout, then reports completion analytics. exerciseIds keeps rests and loop
    // repeats, while the completion data drops rests. A repetition count is sent only for
    // REPETITIONS and WEIGHT exercises.
    private suspend fun setWorkoutCompleted(exercises: List<Exercise>, workoutArgs: WorkoutArgs, calories: Int) {
        val exerciseIds = exercises.map { it.id }
        val completionData = exercises.filter { !it.isRest() }.map { exercise ->
            ExerciseCompletionData(
                exercise.id,
                exercise.durationInSeconds,
                null,
                if (exercise.type != Exercise.Type.REPETITIONS && exercise.type != Exercise.Type.WEIGHT) {
                    null
                } else {
                    exercise.repetition
                },
            )
        }
        // The duration comes from the screen timer base and is converted to whole seconds.
        val params = SetWorkoutCompletedInteractor.Params(
            workoutArgs.workoutId,
            workoutArgs.workoutName,
            workoutArgs.workoutSource,
            workoutArgs.workoutMethod,
            workoutArgs.workoutType,
            workoutArgs.workoutPreviewUrl,
            workoutArgs.targetAreas.map { it.key },
            workoutArgs.workoutTime,
            workoutArgs.difficulty,
            workoutArgs.warmUp,
            workoutArgs.coolDown,
            workoutArgs.challengeId,
            workoutArgs.challengePosition,
            exerciseIds,
            completionData,
            Millis(getWorkoutDurationMillis()).toSeconds().toInt(),
            calories,
            sessionId,
        )
        // Persisted before analytics. A throw here also stops completeWorkout before it sends the
        // summary effect.
        setWorkoutCompletedInteractor(params)

        val exchangedExercises = exchangedExercisesState.value
        val user = getUserFlowInteractor().first()
        val workoutDuration = getWorkoutDurationMillis()
        // The planned length is the sum over the full expanded playlist, whether or not every
        // position was played.
        var totalDuration = 0L
        for (exercise in exercisesPlaylistsByBlocks.value.values.flatten()) {
            totalDuration += exercise.durationInMillis
        }
        // Block and exercise pairs for the whole playlist, in order, with loop repeats included.
        val exercisesForCalculation = exercisesPlaylistsByBlocks.value.flatMap { (block, exercises) ->
            exercises.map { exercise -> block to exercise }
        }
        analyticsTracker.trackTrainingComplete(
            user,
            true,
            exchangedExercises,
            workoutDuration,
            totalDuration,
            exercisesForCalculation,
        )
    }

    // Exercises of type REPETITIONS or WEIGHT that have a count show that count. Every other case
    // shows the seconds left, truncated after the millisecond subtraction. Example: 30000 - 12500
    // = 17500 gives 17.
    private fun getExerciseQuantifier(exerciseInfo: PlayerExerciseInfo, playbackPosition: Long): ExerciseQuantifier {
        val repetition = exerciseInfo.repetitionsCount
        return if (REPS_EXERCISE_TYPES.contains(exerciseInfo.type) && repetition != null) {
            ExerciseQuantifier.Repetitions(repetition)
        } else {
            ExerciseQuantifier.Time((exerciseInfo.durationMillis - playbackPosition).toInt() / 1000)
        }
    }

    // Each call counts as 1000 ms of dimming, however far apart the calls are. Playback ticks use
    // the exercise map at the current second, and rest updates use the intro map at second 0.
    private fun handleMusicDimming(
        modificationScope: ModificationScope,
        playbackInfo: ExoPlayerState.PlaybackInfo? = null,
        exerciseInfo: PlayerExerciseInfo? = null,
        isRest: Boolean = false,
    ) {
        // Runs only when no progress is shown (see launchWithModification).
        launchWithModification(modificationScope) {
            if (isRest) {
                handleDimmingDuration(it, additionalDimDurationsByTime, 0, 1000)
            } else if (playbackInfo != null && exerciseInfo != null) {
                // Milliseconds are truncated to whole seconds to match the map keys: 12500 gives
                // 12.
                val time = (playbackInfo.currentDuration / 1000).toInt()
                handleDimmingDuration(it, dimDurationsByTime, time, 1000)
            }
        }
    }

    // Looks up the block's alternatives for the exercise's target area. A change is offered only
    // for SYMMETRICAL or LEFT exercises with a non-empty list; any other symmetry gets false even
    // when alternatives exist.
    private fun hasAlternatives(exercise: Exercise, block: WorkoutBlock): Boolean {
        val alternatives = block.alternatives?.get(exercise.targetArea)
        val isSymmetrical = exercise.symmetry == Exercise.Symmetry.SYMMETRICAL
        val isLeft = exercise.symmetry == Exercise.Symmetry.LEFT
        return !alternatives.isNullOrEmpty() && (isSymmetrical || isLeft)
    }

    // Clears forceDetailsMode on the next playback or rest tick. State is written only when the
    // flag is set.
    private fun tryToOffDetailsModeOnHeaderButtons(mSc: ModificationScope) {
        val headerButtonsState = mSc.data().playerUiState.headerButtonsState
        if (headerButtonsState.forceDetailsMode) {
            mSc {
                copy(
                    playerUiState = playerUiState.copy(
                        headerButtonsState = headerButtonsState.copy(forceDetailsMode = false)
                    )
                )
            }
        }
    }

    // Errors are only printed and the state is left unchanged.
    override fun ModificationScope.doOnError(appError: AppError) {
        appError.throwable.printStackTrace()
    }

    // Mirrors the base class progress into isLoading, which launchWithModification checks before
    // starting work.
    override fun ModificationScope.doOnProgressChanged(isInProgress: Boolean) {
        this {
            copy(isLoading = isInProgress)
        }
    }

    // Screen events come as UiEvent and are split again below. All other events come from the view
    // model itself or from the rest controller.
    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            is UiEvent -> {
                when (event) {
                    is UiNavEvent -> {
                        // Set before any navigation is dispatched, including the ones that open
                        // nothing.
                        this {
                            copy(navigateActionOccurredRecently = true)
                        }
                        when (event) {
                            UiNavEvent.OnReportIssueClicked -> {
                                launchWithModification(this) {
                                    // Waits for the workout args. The exercise is read from the
                                    // current index when the coroutine runs.
                                    val workoutArgs = workoutDataFlow.filterNotNull().first()
                                    it.sendEffect(
                                        UiEffect.OpenReportScreen(
                                            ReportWorkoutArguments(
                                                workoutArgs.workoutId,
                                                workoutArgs.workoutName,
                                                workoutArgs.workoutType,
                                                getCurrentExercise().id,
                                                workoutStartedFrom,
                                                SourceScreen.NewHomePlayerExercise,
                                            )
                                        )
                                    )
                                }
                            }

                            is UiNavEvent.OnExerciseDetailsClicked -> {
                                // The position comes from the event, so details can open for an
                                // entry other than the one playing.
                                val exerciseIndex = event.exerciseIndex
                                launchWithModification(this) {
                                    setClickedOnInfoInteractor()
                                    val workoutArgs = workoutDataFlow.filterNotNull().first()
                                    // Indexes the flattened playlist, the same positions that
                                    // currentExerciseIndex uses.
                                    val exercise = exercisesPlaylistsByBlocks.value.values.flatten()[exerciseIndex]
                                    it.sendEffect(
                                        UiEffect.OpenExerciseDetailsScreen(
                                            exercise,
                                            workoutArgs.workoutId,
                                            workoutArgs.workoutName,
                                            workoutArgs.workoutType,
                                        )
                                    )
                                }
                            }

                            is UiNavEvent.OnChangeExerciseClicked -> {
                                val exerciseIndex = event.exerciseIndex
                                launchWithModification(this) {
                                    // Returns silently for a position past the playlist.
                                    val (exercise, block) = findExerciseWithBlock(exercisesPlaylistsByBlocks.value, exerciseIndex)
                                        ?: return@launchWithModification
                                    // Without alternatives for the exercise's target area (a rest) nothing opens.
                                    val alternatives = block.alternatives?.get(exercise.targetArea) ?: return@launchWithModification
                                    // Called only once alternatives exist, which means the change
                                    // screen will open.
                                    setClickedOnChangeExerciseInteractor()
                                    val workoutArgs = workoutDataFlow.filterNotNull().first()
                                    it.sendEffect(
                                        UiEffect.OpenChangeExercise(
                                            exercise,
                                            block.blockId,
                                            alternatives,
                                            workoutArgs,
                                        )
                                    )
                                }
                            }

                            // Opens the music screen.
                            UiNavEvent.OnOpenMusicAppClicked -> sendEffect(UiEffect.OpenMusicScreen)
                            UiNavEvent.OnScreenCastClicked -> {
                                // Whole seconds since the timer base, sent with the screencast
                                // click.
                                val timePassed = Millis(getWorkoutDurationMillis()).toSeconds()
                                analyticsTracker.analyticsTracker.trackEvent(
                                    CustomProductEvent(
                                        "player__tv_integration__click",
                                        mapOf("time_passed" to timePassed),
                                    )
                                )
                                sendEffect(UiEffect.OpenScreencastScreen)
                            }

                            // Back and stop both only ask for confirmation; the close itself comes
                            // later as OnCloseWorkout.
                            UiNavEvent.OnStopWorkoutClicked,
                            UiNavEvent.OnBackPressed -> sendEffect(
                                UiEffect.ShowStopWorkoutDialog
                            )

                            else -> {}
                        }
                    }

                    // Fixes the timer base that every workout duration here is measured from; a
                    // second load resets it.
                    UiEvent.OnScreenLoaded -> {
                        launchWithModification(this) {
                            it {
                                copy(workoutTimerBase = SystemClock.elapsedRealtime())
                            }
                        }
                    }

                    is UiEvent.OnPlaybackInfoUpdate -> {
                        val playbackInfo = event.playbackInfo
                        // Stored before the early return, so the position stays current even
                        // before an exercise has started.
                        playbackInfoState.value = playbackInfo
                        // Nothing more happens until an exercise has been started.
                        val exerciseInfo = data().playerUiState.currentExercise ?: return

                        // Milliseconds left in the current playlist item, which is either the
                        // intro or the exercise clip.
                        val remaining =
                            (playbackInfo.totalDuration - playbackInfo.currentDuration).toInt()
                        tryToOffDetailsModeOnHeaderButtons(this)
                        handleMusicDimming(
                            modificationScope = this,
                            playbackInfo = playbackInfo,
                            exerciseInfo = exerciseInfo
                        )
                        // Item 0 of a non-rest exercise that has an intro is the intro, so an
                        // intro countdown is shown. Example: 2400 ms left gives 2, while 800 gives
                        // 0 and becomes null.
                        if (playbackInfo.playlistIndex == 0 && exerciseInfo.introVideoPath != null && exerciseInfo.isRest.not()) {
                            this {
                                copy(playerUiState = playerUiState.copy(exerciseIntroRemainingSeconds = (remaining / 1000).takeIf { it > 0 }))
                            }
                        } else {
                            // Otherwise the quantifier is updated; without an intro, item 0 is the
                            // exercise clip itself.
                            this {
                                copy(
                                    playerUiState = playerUiState.copy(
                                        exerciseExerciseQuantifier = getExerciseQuantifier(
                                            exerciseInfo,
                                            playbackInfo.currentDuration,
                                        ),
                                    )
                                )
                            }
                        }
                    }

                    // Next moves on at once; any running rest is finished in switchToNextExercise.
                    UiEvent.OnNextExerciseClicked -> {
                        analyticsTracker.trackControlClick("next_player")
                        switchToNextExercise(modificationScope = this, toRest = false)
                    }

                    UiEvent.OnWhatsNextBannerClicked -> {
                        // The label depends on whether the banner points at an exercise or at
                        // something else.
                        if (data().playerUiState.isExerciseNext) {
                            analyticsTracker.trackControlClick("start_this_exercise")
                        } else {
                            analyticsTracker.trackControlClick("next_bottom_button")
                        }
                        switchToNextExercise(modificationScope = this, toRest = false)
                    }

                    UiEvent.OnDebugCompleteClicked -> {
                        // Skips the click while an earlier debug completion is still running.
                        if (workoutCompletionJob?.isActive != true) {
                            workoutCompletionJob =
                                launchWithModification(this, allowInProgress = true) {
                                    completeWorkout(it, true)
                                }
                        }
                    }

                    UiEvent.OnPreviousExerciseClicked -> {
                        analyticsTracker.trackControlClick("previous_player")
                        // Null when no earlier non-rest position exists; then nothing happens.
                        val previousIndex = data().playerUiState.previousNonRestExerciseIndex ?: return
                        // A rest left before its countdown ends ends the countdown too, whose end
                        // would otherwise move on from the exercise gone back to.
                        restController.finishRest()
                        // The new index starts that exercise through initPlayer.
                        currentExerciseIndex.value = previousIndex
                    }

                    UiEvent.OnVolumeEnabledToggleClicked -> {
                        // Flips the shown value; the new value is saved and applied in
                        // switchVolumeEnabled.
                        val newVolumeEnabled =
                            data().playerUiState.volumeEnabled.not()
                        analyticsTracker.trackControlClick(if (newVolumeEnabled) "sound_on" else "sound_off")
                        launchWithModification(this) {
                            switchVolumeEnabled(it, newVolumeEnabled)
                        }
                    }

                    is UiEvent.OnExtendRestByClicked -> {
                        analyticsTracker.trackControlClick("add_rest")
                        // The controller owns the rest countdown; this adds the given seconds to
                        // it.
                        restController.extendRestBy(Seconds(event.timeSec))
                    }

                    UiEvent.OnSkipRestClicked -> {
                        analyticsTracker.trackControlClick("skip_rest")
                        // A skip takes the same path as a rest timer that runs out.
                        sendEvent(Event.OnRestFinished)
                    }

                    is UiEvent.OnPlayerControlsOverlayVisibilityUpdate -> {
                        // Showing the overlay clears forceDetailsMode. Hiding it keeps the buttons
                        // as they are.
                        this {
                            val headerButtonsState =
                                playerUiState.headerButtonsState.takeIf { event.isVisible }?.copy(
                                    forceDetailsMode = false,
                                ) ?: playerUiState.headerButtonsState
                            copy(
                                playerUiState = playerUiState.copy(
                                    isPlayerControlsOverlayVisible = event.isVisible,
                                    headerButtonsState = headerButtonsState,
                                ),
                            )
                        }
                    }

                    UiEvent.OnPlaybackEnded -> {
                        // The player, still empty before the first exercise has started, reports
                        // an end too: that one moves nothing on.
                        data().playerUiState.currentExercise ?: return
                        // Moves on as if Next had been pressed.
                        switchToNextExercise(modificationScope = this, toRest = true)
                    }

                    is UiEvent.OnExerciseAlternativeSelected -> {
                        val source = event.source
                        val target = event.target
                        launchWithModification(this) {
                            // The new blocks flow through the same chain as at start: matching,
                            // playlists, and the missing video for the new exercise.
                            workoutBlocksFlow.value = exchangeExerciseInteractor(workoutBlocksFlow.value, source, target)
                            // Recorded after the blocks are replaced, for the summary and
                            // analytics.
                            exchangedExercisesState.update { exchanged -> exchanged + (source.exercise to target.exercise) }
                        }
                    }

                    // Runs even while progress is shown. Generated videos are cleared first, then
                    // the workout completes with false, so only the positions already left are
                    // counted.
                    UiEvent.OnCloseWorkout -> launchWithModification(
                        this,
                        allowInProgress = true,
                    ) {
                        clearGeneratedVideosInteractor.execute()
                        completeWorkout(it, false)
                    }

                    is UiEvent.OnPlaybackPause -> {
                        // Analytics fire only for a pause by the user on a non-rest exercise. The
                        // playback flag is cleared in every case.
                        if (event.byUser) {
                            val currentExercise = getCurrentExercise()
                            val playbackPosition = getCurrentPlaybackPosition()
                            if (currentExercise.isRest().not()) {
                                val parameters = analyticsTracker.buildExerciseParams(
                                    currentExercise,
                                    playbackPosition,
                                )
                                analyticsTracker.analyticsTracker.trackEvent(
                                    CustomProductEvent("player__exercise__pause", parameters)
                                )
                                analyticsTracker.trackControlClick("pause_player")
                            }
                        }
                        this {
                            copy(playerUiState = playerUiState.copy(playbackActive = false))
                        }
                    }

                    is UiEvent.OnPlaybackStart -> {
                        // Analytics run in a launched block. The flag below is set right away,
                        // even when that launch is refused during loading.
                        launchWithModification(this) {
                            if (event.byUser) {
                                val currentExercise = getCurrentExercise()
                                val playbackPosition = getCurrentPlaybackPosition()
                                if (currentExercise.isRest().not()) {
                                    val parameters = analyticsTracker.buildExerciseParams(
                                        currentExercise,
                                        playbackPosition,
                                    )
                                    analyticsTracker.analyticsTracker.trackEvent(
                                        CustomProductEvent("player__exercise__play", parameters)
                                    )
                                }
                            }
                        }
                        this {
                            copy(playerUiState = playerUiState.copy(playbackActive = true))
                        }
                    }

                    UiEvent.OnVideoScaled -> {
                        // During rest the upcoming exercise is the one shown zoomed
                        val exerciseInfo = getCurrentExercise().let { exercise ->
                            if (exercise.isRest()) {
                                // At the end of the playlist getOrNull falls back to the rest
                                // itself.
                                val index = currentExerciseIndex.value + 1
                                val flatExercises = exercisesPlaylistsByBlocks.value.values.flatten()
                                flatExercises.getOrNull(index) ?: exercise
                            } else {
                                exercise
                            }
                        }
                        val loggedEvent = CustomProductEvent(
                            "exercise_video_zoom",
                            mapOf(
                                "player_screen" to "exercise",
                                "exercise_id" to exerciseInfo.id,
                            )
                        )
                        analyticsTracker.analyticsTracker.trackEvent(loggedEvent)
                    }

                    is UiEvent.OnPlaybackException -> {
                        val exerciseId = event.exerciseId
                        val videoUrl = event.videoUrl
                        val exception = event.exception

                        // Logs the failure with the exercise and video for context. The state is
                        // not changed and playback does not move on.
                        appExceptionLogger.log(
                            "NewHomePlayerPlayback",
                            "exerciseId=$exerciseId, videoUrl=$videoUrl",
                            exception,
                        )
                    }
                }
            }

            is Event.OnExerciseStart -> {
                @Suppress("UNCHECKED_CAST")
                val playlists = event.exercisesPlaylistsByBlocks as Map<WorkoutBlock, List<Exercise>>
                val exerciseIndex = event.index
                launchWithModification(this) {
                    val (exercise, block) = findExerciseWithBlock(playlists, exerciseIndex)
                        ?: return@launchWithModification
                    // Suspends until the exercise's video exists, which also loads its dimming
                    // entries.
                    val exerciseInfo = obtainCurrentPlayerExerciseInfo(exercise, block, exerciseIndex)
                    val flatExercises = playlists.values.flatten()
                    // Looks one position ahead. A rest gives Rest, any other exercise gives its
                    // details, and running past the end gives EndOfWorkout.
                    val whatsNextInfo = findExerciseWithBlock(playlists, exerciseIndex + 1)
                        ?.let { (next, nextBlock) ->
                            if (next.isRest()) {
                                // Only the index is kept for an upcoming rest.
                                WhatsNextInfo.Rest(exerciseIndex + 1)
                            } else {
                                WhatsNextInfo.Exercise(
                                    exerciseIndex + 1,
                                    next.id,
                                    next.name,
                                    next.imgUrl,
                                    next.exerciseVideo?.filePath,
                                    hasAlternatives(next, nextBlock),
                                )
                            }
                        } ?: WhatsNextInfo.EndOfWorkout
                    // Nearest earlier non-rest position, or null when there is none.
                    val previousIndex = (exerciseIndex - 1 downTo 0).firstOrNull { index -> !flatExercises[index].isRest() }
                    // Resetting the intro countdown stops a value left from the previous exercise
                    // from being shown.
                    it {
                        copy(
                            playerUiState = playerUiState.copy(
                                currentExercise = exerciseInfo,
                                whatsNextInfo = whatsNextInfo,
                                exerciseIntroRemainingSeconds = null,
                                previousNonRestExerciseIndex = previousIndex,
                                // The change button is there for an exercise with alternatives;
                                // during rest it follows the upcoming exercise.
                                headerButtonsState = playerUiState.headerButtonsState.let { buttons ->
                                    val available = if (exerciseInfo.isRest) {
                                        (whatsNextInfo as? WhatsNextInfo.Exercise)?.hasAlternatives == true
                                    } else {
                                        // For a non-rest exercise the button follows its own
                                        // alternatives.
                                        exerciseInfo.hasAlternatives
                                    }
                                    buttons.copy(changeExercise = buttons.changeExercise.copy(available = available))
                                },
                            )
                        )
                    }
                }
            }

            // Finishes the controller's rest before moving on, whether the rest was skipped or its
            // timer ran out.
            Event.OnRestFinished -> {
                restController.finishRest()
                switchToNextExercise(modificationScope = this, toRest = true)
            }

            is Event.OnRestStart -> {
                // Remaining and total both start at timeSec.
                val timeSec = event.timeSec
                restController.setRestState(RestUiState(1, Seconds(timeSec.toLong()), Seconds(timeSec.toLong())))
                // The controller emits OnRestInit back as a side effect, and RestEffectCollector
                // turns it into Event.OnRestInit.
                restController.sendSideEffect(RestController.SideEffect.OnRestInit)
            }

            // Clears only the highlight on the change-exercise button.
            Event.StopExerciseChangesTutorial -> {
                this {
                    copy(
                        playerUiState = playerUiState.copy(
                            headerButtonsState = playerUiState.headerButtonsState.copy(
                                changeExercise = playerUiState.headerButtonsState.changeExercise.copy(highlighted = false)
                            )
                        )
                    )
                }
            }

            // Clears only the highlight on the info button.
            Event.StopInfoTutorial -> {
                this {
                    copy(
                        playerUiState = playerUiState.copy(
                            headerButtonsState = playerUiState.headerButtonsState.copy(
                                info = playerUiState.headerButtonsState.info.copy(highlighted = false)
                            )
                        )
                    )
                }
            }

            // A rest tick can also end forced details mode, just as a playback tick does.
            Event.OnRestTimeDecrement -> {
                tryToOffDetailsModeOnHeaderButtons(this)
            }

            Event.OnRestInit -> {
                // The rest timer counts down only while the next exercise's video may play.
                this {
                    copy(
                        playerUiState = playerUiState.copy(
                            playbackActive = true,
                            restNextVideoPlaybackActive = true,
                        )
                    )
                }
            }

            is Event.OnRestStateUpdate -> {
                // Each rest update counts as one 1000 ms dimming tick, and then the rest state is
                // stored. It is null when no rest runs.
                handleMusicDimming(modificationScope = this, isRest = true)
                this {
                    copy(
                        playerUiState = playerUiState.copy(
                            restState = event.rest
                        )
                    )
                }
            }

            is Event.InitVolume -> {
                // Reads the saved volume setting once and puts it into the state.
                launchWithModification(this) {
                    initVolumeStatus(it)
                }
            }

            Event.SentStartWorkoutInfo -> {
                // Waits for the workout args, then reports the start.
                launchWithModification(this) {
                    sentStartWorkoutInfo()
                }
            }

            Event.PrepareExerciseVideoData -> {
                // The collection it starts lasts as long as the view model.
                prepareExercisesVideoDataAsync()
            }

            else -> {}
        }
    }

    // Gets the args and the playlist (all of it if completed, otherwise the positions already
    // left). It then computes calories, records the workout and sends the screen effect. After an
    // early close at the first exercise the list is empty.
    private suspend fun completeWorkout(modificationScope: ModificationScope, isWorkoutCompleted: Boolean) {
        val workoutArgs = workoutDataFlow.filterNotNull().first()
        // Loop repeats stay in the list, so calories count each play.
        val exercises = getExercisesPlaylist(isWorkoutCompleted).map { (exercise, _) -> exercise }
        val calories = calculateCalories(exercises, workoutArgs.workoutMethod)
        setWorkoutCompleted(exercises, workoutArgs, calories)
        sentOpenSummaryScreenEffect(modificationScope, exercises, workoutArgs, calories, isWorkoutCompleted)
    }

    // The setting is saved first, then VolumeEnabledStateChange is applied to the state.
    private suspend fun switchVolumeEnabled(modificationScope: ModificationScope, isVolumeEnabled: Boolean) {
        setPlayerVolumeEnabledInteractor(isVolumeEnabled)
        modificationScope {
            VolumeEnabledStateChange(isVolumeEnabled)(this)
        }
    }

    // Sets the initial flag from the saved value.
    private suspend fun initVolumeStatus(modificationScope: ModificationScope) {
        val isVolumeEnabled = getPlayerVolumeEnabledInteractor()
        modificationScope {
            copy(playerUiState = playerUiState.copy(volumeEnabled = isVolumeEnabled))
        }
    }

    // Sends the local start time, whether the source is MAIN, the workout id and this session's
    // id.
    private suspend fun sentStartWorkoutInfo() {
        val workoutArgs = workoutDataFlow.filterNotNull().first()
        sentStartWorkoutInfoInteractor(
            StartWorkoutInfo(
                LocalDateTime.now(),
                workoutArgs.workoutSource == WorkoutSource.MAIN,
                workoutArgs.workoutId,
                sessionId,
            )
        )
    }

    // Each new matched block list is checked. An exercise for which the generator returns null is
    // skipped, so it gets no entry and its start keeps waiting.
    private fun prepareExercisesVideoDataAsync(): Job = viewModelScope.launch {
        // Videos are kept per exercise and only missing ones are generated, one at a time, so an
        // exchanged exercise gets its video too.
        matchedWorkoutBlocksFlow.collect { blocks ->
            blocks.flatMap { it.exercises }
                .filterNot { it in exerciseVideoState.value }
                .forEach { exercise ->
                    val video = modifyVideoInteractor(exercise, 7000L, true) ?: return@forEach
                    // Entries are only added, so a video already generated is never rebuilt.
                    exerciseVideoState.update { it + (exercise to video) }
                }
        }
    }

    // When completed, this is the whole expanded playlist with loop repeats in order. Otherwise it
    // is the positions already left.
    private fun getExercisesPlaylist(isWorkoutCompleted: Boolean): List<Pair<Exercise, WorkoutBlock>> {
        return if (isWorkoutCompleted) {
            exercisesPlaylistsByBlocks.value.flatMap { (block, exercises) ->
                exercises.map { exercise -> exercise to block }
            }
        } else {
            passedExercisesState.value
        }
    }

    // Needs the playlists loaded and the index within them; otherwise the list access throws.
    internal fun getCurrentExercise(): Exercise {
        val index = currentExerciseIndex.value
        return exercisesPlaylistsByBlocks.value.values.flatten()[index]
    }

    // The intro video is played before the exercise, so the exercise itself has not started yet
    internal fun getCurrentPlaybackPosition(): Long {
        // Example: with an intro and playlistIndex 0 the result is 0, while on item 1 it is the
        // clip position.
        val playbackInfo = playbackInfoState.value
        val exerciseInfo = state.value.playerUiState.currentExercise
        if (exerciseInfo?.introVideoPath != null && playbackInfo.playlistIndex == 0) {
            return 0L
        }
        return playbackInfo.currentDuration
    }

    // Keeps the non-rest entries of one block type and groups them by exercise equality, so each
    // occurrence becomes one round. Example: an exercise looped three times becomes one item with
    // 3 rounds. Units default to METRIC when there is no user.
    private suspend fun getSummaryItems(blockType: BlockType, isWorkoutCompleted: Boolean): Serializable {
        val exercisesPlaylist = getExercisesPlaylist(isWorkoutCompleted).asSequence()
            .filter(BlockTypeFilter(blockType))
            .map(ExerciseWithBlockType)

        // groupBy keeps the order in which exercises first appear.
        val rounds = exercisesPlaylist.groupBy { it.first }
        val data = rounds.map { (exercise, exerciseRounds) ->
            exercise to exerciseRounds.map { (roundExercise, roundType) ->
                RoundData(
                    roundExercise.repetition,
                    roundExercise.weightInKg?.toInt(),
                    roundExercise.timeInMillis,
                    roundType,
                    true,
                    false,
                )
            }
        }

        val user = getUserFlowInteractor().first()
        val units = user?.units ?: Units.METRIC
        // An ArrayList is returned so the result is Serializable. A target area with no matching
        // TargetArea key gives WorkoutBodyPart.EMPTY.
        return data.mapTo(ArrayList(data.size)) { (exercise, roundData) ->
            SummaryItem(
                exercise.id,
                exercise.imgUrl,
                exercise.name,
                roundData.size,
                roundData.size,
                roundData,
                units,
                exercise.targetArea?.let { targetArea ->
                    TargetArea.values().firstOrNull { it.key == targetArea }?.toBodyPart()
                } ?: WorkoutBodyPart.EMPTY,
            )
        }
    }

    // elapsedRealtime is monotonic and keeps counting through sleep, so wall-clock changes do not
    // alter the duration.
    private fun getWorkoutDurationMillis(): Long {
        return SystemClock.elapsedRealtime() - state.value.workoutTimerBase
    }

    private fun switchToNextExercise(modificationScope: ModificationScope, toRest: Boolean) {
        // A rest left before its countdown ends (by next, or by the end of its clip) ends the
        // countdown too, whose end would otherwise move on once more.
        restController.finishRest()
        // Refused while progress is shown; the rest has already been finished by then.
        launchWithModification(modificationScope) {
            val currentIndex = currentExerciseIndex.value
            // The position being left is recorded, even if it was skipped early.
            findExerciseWithBlock(exercisesPlaylistsByBlocks.value, currentIndex)?.let { passed ->
                passedExercisesState.value = passedExercisesState.value + passed
            }
            // Counts every expanded entry. Example: with 7 entries, leaving position 6 completes
            // the workout.
            val exercisesCount = exercisesPlaylistsByBlocks.value.values.sumOf { it.size }
            if (currentIndex + 1 < exercisesCount) {
                currentExerciseIndex.value = currentIndex + 1
            } else {
                // Leaving the last position counts as a full completion.
                completeWorkout(it, true)
            }
        }
    }

    private object DimmingDurationUpdate : (UiState) -> UiState {
        override fun invoke(state: UiState): UiState =
            state.copy(playerUiState = state.playerUiState.copy(outerMusicDimmed = false))
    }

    // Turns each controller side effect into the matching view model event.
    private class RestEffectCollector(
        private val viewModel: NewHomePlayerTrainingViewModel,
    ) : FlowCollector<SideEffect> {
        override suspend fun emit(value: SideEffect) {
            // A cancelled collecting coroutine sends no more events.
            currentCoroutineContext().ensureActive()
            // The when has no else branch, so it must cover every SideEffect case.
            val event = when (value) {
                is SideEffect.OnRestTimeDecrement -> Event.OnRestTimeDecrement
                is SideEffect.OnRestInit -> Event.OnRestInit
                is SideEffect.OnRestTimerStart -> Event.OnRestStart(value.timeSec)
                is SideEffect.OnRestFinished -> Event.OnRestFinished
            }

            viewModel.sendEvent(event)
        }
    }

    // Serves as the launch block. With isInitialLoad set, only the first side effect would be
    // forwarded.
    private class HandleControllerSideEffects(
        private val sideEffects: Flow<SideEffect>,
        private val isInitialLoad: Boolean,
        private val viewModel: NewHomePlayerTrainingViewModel,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            val flow = if (isInitialLoad) {
                sideEffects.take(1)
            } else {
                sideEffects
            }

            flow.collect(RestEffectCollector(viewModel))
        }
    }

    private class DoOnProgressChanged(
        private val isManual: Boolean,
    ) : (UiState) -> UiState {
        override fun invoke(state: UiState): UiState {
            return state.copy(
                navigateActionOccurredRecently = false,
            )
        }
    }

    // Example with loopCount 3 and [A, rest, B]: the result is A, A, A, rest, B, B, B, with
    // repeats next to each other. A loopCount of 0 leaves only the rests.
    private class PlaylistsByBlocksCollector(
        private val collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>,
    ) : FlowCollector<List<WorkoutBlock>> {
        override suspend fun emit(value: List<WorkoutBlock>) {
            // Rest exercises appear once, the others are repeated for every loop of their block
            val result = value.associateWith { block ->
                block.exercises.flatMap { exercise ->
                    List(if (exercise.isRest()) 1 else block.loopCount) { exercise }
                }
            }

            collector.emit(result)
        }
    }

    // Cold flow that maps each block list to its playlists when collected.
    private class PlaylistsByBlocksFlow(
        private val flow: Flow<List<WorkoutBlock>>
    ) : Flow<Map<WorkoutBlock, List<Exercise>>> {
        override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>) {
            flow.collect(PlaylistsByBlocksCollector(collector))
        }
    }

    // Keeps only the block type, for grouping rounds in getSummaryItems.
    private object ExerciseWithBlockType : (Pair<Exercise, WorkoutBlock>) -> Pair<Exercise, BlockType> {
        override fun invoke(value: Pair<Exercise, WorkoutBlock>): Pair<Exercise, BlockType> {
            return value.first to value.second.blockType
        }
    }

    // Passes entries from the given block type and drops rests.
    private class BlockTypeFilter(
        private val blockType: BlockType
    ) : (Pair<Exercise, WorkoutBlock>) -> Boolean {
        override fun invoke(value: Pair<Exercise, WorkoutBlock>) =
            value.second.blockType == blockType && !value.first.isRest()
    }

    private object TagProvider : (MviViewModel<*, *, *>) -> String {
        override fun invoke(viewModel: MviViewModel<*, *, *>): String {
            return "HomePlayerVM"
        }
    }

    // Runs block with the event's scope on the view model's dispatcher. While progress is shown
    // (isLoading) nothing is started, unless allowInProgress is set; then null is returned.
    private fun launchWithModification(
        modificationScope: ModificationScope,
        allowInProgress: Boolean = false,
        block: suspend CoroutineScope.(ModificationScope) -> Unit,
    ): Job? {
        // Returns null without starting anything while isLoading is set, unless allowInProgress is
        // given.
        if (!allowInProgress && modificationScope.currentState().isLoading) return null
        return modificationScope.launch { this.block(modificationScope) }
    }

    // Short form for the state as it is at this moment.
    private fun ModificationScope.data(): UiState = currentState()

    // Lets handleEvent write this { copy(...) } to reduce the state.
    private operator fun ModificationScope.invoke(reducer: UiState.() -> UiState) {
        changeState { reducer() }
    }

    // The generator's dimming maps are whole seconds from the clip start to the dim length.
    private fun Map<Int, Int>.toDimDurations(): Map<TimeToInsert, DurationOfDim> =
        entries.associate { (time, duration) -> TimeToInsert(time) to DurationOfDim(duration) }

    companion object {
        /**
         * Types whose quantifier counts repetitions instead of time.
         */
        private val REPS_EXERCISE_TYPES = listOf(Exercise.Type.REPETITIONS, Exercise.Type.WEIGHT)
    }
}
