/*
 * Holds the state of one workout run. It loads the workout from WorkoutDataHolder, exposes its
 * blocks and the playlist of items, and tracks the current item, the stopwatch and the completed
 * exercises; at the end it builds summary and completion data. The fragment and its click
 * listeners drive it through play, skipOrFinishCurrentItem and the stopwatch calls, and redraw
 * from its StateFlows and SharedFlows. skipOrFinishCurrentItem records the current item, then
 * either plays the next index or runs CompleteWorkoutAction after the last one. The current item,
 * stopwatch value, completion list and start time are written to the SavedStateHandle as they
 * change, so a restored instance resumes where it stopped.
 */
package com.elnotor.ui.video

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.interactors.media.LoadExerciseMediaInteractor
import com.elnotor.domain.interactors.media.ModifyVideoInteractor
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor
import com.elnotor.domain.interactors.workout.GetPlayerVolumeEnabledInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutV3Interactor
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor
import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor
import com.elnotor.domain.interactors.workout.ReplaceRestPreviewInteractor
import com.elnotor.domain.interactors.workout.SentStartWorkoutInfoInteractor
import com.elnotor.domain.interactors.workout.SetPlayerVolumeEnabledInteractor
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.Units
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.video.PlaylistItem
import com.elnotor.domain.model.video.PlaylistItem.Companion.setPlaying
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.StartWorkoutInfo
import java.time.LocalDateTime
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.model.workout.ExerciseCompletionData
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.util.ResourcesProvider
import com.elnotor.util.timeFormatter
import com.elnotor.ui.video.model.ItemChangedAction
import com.elnotor.ui.video.model.WorkoutCompletedAction
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder
import com.elnotor.util.CaloriesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.orDefault
import tech.torravel.fitapps_videoplayerwrapper.PlayerWrapper
import java.time.Duration
import java.time.LocalTime
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.elnotor.util.workout_video.DurationOfDim
import com.elnotor.util.workout_video.TimeToInsert
import com.elnotor.ui.video.model.NextExercise
import com.elnotor.ui.video.model.PlaybackAction
import com.elnotor.ui.video.model.RecyclerAction

@HiltViewModel
class WorkoutVideoViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    private val modifyVideoInteractor: ModifyVideoInteractor,
    getUserInteractor: GetUserFlowInteractor,
    internal val rateUsInteractor: RateUsInteractor,
    internal val setWorkoutCompletedInteractor: SetWorkoutCompletedInteractor,
    internal val matchWorkoutWithVideoAndAudioInteractor: MatchWorkoutWithVideoAndAudioInteractor,
    internal val replaceRestPreviewInteractor: ReplaceRestPreviewInteractor,
    internal val getPlayerVolumeEnabledInteractor: GetPlayerVolumeEnabledInteractor,
    internal val setPlayerVolumeEnabledInteractor: SetPlayerVolumeEnabledInteractor,
    internal val remoteConfig: FeatureFlagsRemoteConfig,
    internal val exchangeExerciseInteractor: ExchangeExerciseInteractor,
    internal val loadExerciseMediaInteractor: LoadExerciseMediaInteractor,
    internal val analyticsTracker: AnalyticsTracker,
    internal val resourcesProvider: ResourcesProvider,
    internal val workoutDataHolder: WorkoutDataHolder,
    internal val isFirstWorkoutV3Interactor: IsFirstWorkoutV3Interactor,
    internal val isTipsVoiceoverEnabledInteractor: IsTipsVoiceoverEnabledInteractor,
    internal val sentStartWorkoutInfoInteractor: SentStartWorkoutInfoInteractor,
    private val appExceptionLogger: AppExceptionLogger
) : BaseViewModel() {

    // Stored once in the state handle so that it survives process recreation.
    private val startTimeMillis: Long = stateHandle.get<Long>(START_TIME_MILLIS_KEY)
        ?: SystemClock.uptimeMillis().also { stateHandle[START_TIME_MILLIS_KEY] = it }
    /**
     * Passed unchanged into WorkoutCompletedAction by createWorkoutCompletedAction.
     */
    internal var completedExerciseCount = 0

    /**
     * Filled with the workout's blocks as soon as the data loads. Block lookups by blockId in
     * getNewVideoData and in the change-exercise listener read from it.
     */
    internal val mutablePlaylist = MutableStateFlow(emptyList<WorkoutBlock>())
    val playlist = mutablePlaylist.asStateFlow()

    /**
     * Reads the holder once, eagerly at construction. catch sits before onEach, so a failed read
     * is logged, nothing is emitted and the value stays null. Callers that await currentWorkout
     * suspend until a value arrives.
     */
    private val workoutDataFlow = flow { emit(workoutDataHolder.get()) }
        .catch { appExceptionLogger.log(it) }
        .onEach { mutablePlaylist.value = it.workoutArgs.workoutBlocks }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The workout as the holder keeps it; an exchanged exercise is written back through it. */
    internal val workoutData: StateFlow<WorkoutData?>
        get() = workoutDataFlow

    internal val savedStateHandle: SavedStateHandle
        get() = stateHandle

    internal val videoPlayerArgs: StateFlow<VideoPlayerArgs?>
        get() = currentWorkout

    /**
     * Built from the loaded data plus the start point stored under ARG_SOURCE, which must already
     * be in the state handle when the data arrives.
     */
    internal val currentWorkout: StateFlow<VideoPlayerArgs?> = workoutDataFlow
        .filterNotNull()
        .map { VideoPlayerArgs(it.buildWorkoutArgs, it.workoutArgs, stateHandle.get<WorkoutStartedFrom>(ARG_SOURCE)!!) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val user: StateFlow<User?> = getUserInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    internal var isAutoplayEnabled = true

    /**
     * Restored from the state handle on recreation. The setter writes every assignment back, null
     * included.
     */
    internal var currentPlaylistItem: PlaylistItem? = stateHandle.get<PlaylistItem>(CURRENT_PLAYLIST_ITEM_KEY)
        set(value) { field = value; stateHandle[CURRENT_PLAYLIST_ITEM_KEY] = value }

    /**
     * Counts the voiceover insertions that currently dim the music: handleMusicDimming lowers it
     * by one on each tick and raises it from the dimming maps. Exposed as a delegate for that
     * extension, which reads and writes it through delegatedProperties[0].
     */
    internal val dimmedMusicDelegate: ReadWriteProperty<Any?, Int> = object : ReadWriteProperty<Any?, Int> {
        private var count = 0
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = count
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            count = value
        }
    }
    var durationOfDimmedMusic: Int by dimmedMusicDelegate

    /** The playlist row to refresh: the previous and the new item each get one. */
    internal val mutableCurrentItem = MutableSharedFlow<RecyclerAction>(extraBufferCapacity = 8)
    val currentItem = mutableCurrentItem.asSharedFlow()

    /**
     * Ordered playlist items. An item's playlistIndex is used as its position in this list by
     * skipOrFinishCurrentItem and getNewVideoData.
     */
    internal val mutableVideoPlaylist = MutableStateFlow<List<PlaylistItem>>(emptyList())
    val videoPlaylist = mutableVideoPlaylist.asStateFlow()

    private val _currentExerciseInfo = MutableStateFlow<Pair<Boolean, String>?>(null)
    val currentExerciseInfo = _currentExerciseInfo.asStateFlow()

    /** Share of the current rest that has passed, 0 to 1. */
    internal val mutableProgress = MutableStateFlow(0f)
    val progress = mutableProgress.asStateFlow()

    /** Time left of a timed exercise or a rest, as shown. */
    internal val mutableCountdown = MutableStateFlow<String?>(null)
    val countdown = mutableCountdown.asStateFlow()

    /** The exercise after the current one, and whether none is left. */
    internal val mutableRestState = MutableStateFlow<NextExercise?>(null)
    val restState = mutableRestState.asStateFlow()

    /** What the player shows for the item being played. */
    internal val mutableNextExercise = MutableStateFlow<VideoData?>(null)
    val nextExercise = mutableNextExercise.asStateFlow()

    /** Whether the player's sound is on (the volume button). */
    internal val mutableIsLoading = MutableStateFlow(true)
    val isLoading = mutableIsLoading.asStateFlow()

    internal val mutableIsSoundEnabled = MutableStateFlow(false)
    val isSoundEnabled = mutableIsSoundEnabled.asStateFlow()

    /** Set while an item or an exchanged exercise is being prepared: the progress overlay. */
    internal val mutableIsVolumeOn = MutableStateFlow(false)
    val isVolumeOn = mutableIsVolumeOn.asStateFlow()

    /**
     * Whole seconds counted by startStopwatch. The setter saves each tick, so a restored instance
     * continues from the last saved value.
     */
    internal var stopwatchValue: Long = stateHandle.get<Long>(STOPWATCH_VALUE_KEY) ?: 0L
        set(value) { field = value; stateHandle[STOPWATCH_VALUE_KEY] = value }
    /**
     * Seeded from the restored value, so the text is right before the first tick.
     */
    internal val mutableStopwatchText = MutableStateFlow(stopwatchValue.formatDuration())
    val stopwatchText = mutableStopwatchText.asStateFlow()

    /** Whether the current exercise is at its start, and the seconds left of it. */
    internal val mutableErrorMessage = MutableStateFlow<Pair<Boolean, Int>?>(null)
    val errorMessage = mutableErrorMessage.asStateFlow()

    /** Stop or resume requests for the rest playback. */
    internal val mutableRestEvents = MutableSharedFlow<PlaybackAction>(extraBufferCapacity = 1)
    val restEvents = mutableRestEvents.asSharedFlow()

    /** The finished or abandoned workout, with the screen it goes to. */
    internal val mutableItemChangedEvents = MutableSharedFlow<WorkoutCompletedAction>()
    /**
     * The source flow has no buffer, so its emit suspends until each current collector has taken
     * the value. A value emitted while nothing collects is lost.
     */
    val itemChangedEvents = mutableItemChangedEvents.asSharedFlow()

    /** True when the music is to be dimmed for a voiceover, false when it comes back. */
    internal val mutableCompletionEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val completionEvents = mutableCompletionEvents.asSharedFlow()

    /** Media that failed to load while exchanging an exercise. */
    internal val mutableSkipEvents = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val skipEvents = mutableSkipEvents.asSharedFlow()

    /** The workout, exercise and start point of a problem report. */
    internal val mutableVideoEvents =
        MutableSharedFlow<Triple<WorkoutArgs, Exercise, WorkoutStartedFrom>>(extraBufferCapacity = 1)
    val videoEvents = mutableVideoEvents.asSharedFlow()

    /**
     * Only reassignment reaches the setter and the state handle, so skipOrFinishCurrentItem builds
     * a new list rather than changing this one.
     */
    internal var completionData: List<ExerciseCompletionData> =
        stateHandle.get<List<ExerciseCompletionData>>(COMPLETE_DATA_KEY) ?: emptyList()
        set(value) { field = value; stateHandle[COMPLETE_DATA_KEY] = value }
    val introDimmingMap = mutableMapOf<TimeToInsert, DurationOfDim>()
    val exerciseDimmingMap = mutableMapOf<TimeToInsert, DurationOfDim>()
    /**
     * New on every construction, so unlike the start time it is not kept across process
     * recreation.
     */
    internal val sessionId = UUID.randomUUID().toString()

    /**
     * Last playback report. getParamsMlExercise reads its position as milliseconds.
     */
    internal var playbackInfo: PlayerWrapper.PlaybackInfo? = null
    internal var isPaused = false

    val isFirstWorkoutV3 = flow { emit(isFirstWorkoutV3Interactor()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    internal var completeWorkoutJob: Job? = null
    /**
     * Guards play: while this job is active, new play requests are ignored.
     */
    private var playJob: Job? = null
    private var stopwatchJob: Job? = null

    /**
     * Both calls only launch coroutines, so construction does not wait for the start-info send or
     * the volume read.
     */
    init {
        sentStartWorkoutInfo()
        setVolumeStatus()
    }

    /**
     * Persists progress so a restored instance can continue from the same item, stopwatch value
     * and completion list. Each of them is also written as it changes, since process death skips
     * this.
     */
    override fun onCleared() {
        super.onCleared()

        stateHandle[COMPLETE_DATA_KEY] = completionData
        stateHandle[STOPWATCH_VALUE_KEY] = stopwatchValue
        stateHandle[CURRENT_PLAYLIST_ITEM_KEY] = currentPlaylistItem
    }

    private fun sentStartWorkoutInfo() {
        launch { sendStartWorkoutInfo() }
    }

    private fun setVolumeStatus() {
        // Copies the saved volume setting into mutableIsLoading once, at construction.
        launch { mutableIsLoading.value = getPlayerVolumeEnabledInteractor() }
    }

    internal suspend fun createWorkoutCompletedAction(
        destination: WorkoutCompletedAction.Destination,
        isInterrupted: Boolean
    ): WorkoutCompletedAction {
        // Suspends until the workout args are known. Every statistic below is then taken from the
        // playlist as it stands at that moment.
        val args = currentWorkout.filterNotNull().first()
        // True when no TRAINING item is completed, which includes a playlist with no TRAINING
        // items at all.
        val isTrainingSkipped = videoPlaylist.value
            .filter { it.workoutBlockType == BlockType.TRAINING }
            .none { it.isCompleted }
        // Counts each exercise once, however many rounds of it were completed. Three completed
        // rounds of one exercise give 1 here but 3 in completedCount.
        val uniqueCompletedExercisesCount = videoPlaylist.value
            .filter { !it.exercise.isRest() && it.isCompleted }
            .distinctBy { it.exercise.id }
            .map { it.exercise }
            .size
        val workoutId = args.workoutArgs.workoutId
        // The stopwatch counts seconds, so 125 becomes 125000 ms.
        val durationMillis = stopwatchValue * 1000
        val exercisesCount = videoPlaylist.value.count { !it.exercise.isRest() }
        // Every uncompleted item counts here, rests included, unlike the exercise counts below.
        val skippedItemsCount = getRemainingItems().size
        val completedCount = videoPlaylist.value.count { it.exercise.type != Exercise.Type.REST && it.isCompleted }
        val totalCount = videoPlaylist.value.count { it.exercise.type != Exercise.Type.REST }
        // Uptime elapsed since startTimeMillis, paused time included, over the sum of all item
        // durations. For example, 300000 ms elapsed in a 600000 ms playlist gives 50; the result
        // can exceed 100.
        val progressPercent =
            (SystemClock.uptimeMillis() - startTimeMillis).toFloat() / getTotalDurationMillis() * 100f
        // Falls back to 0 while the user has not loaded.
        val completedWorkoutsCount = user.value?.workoutsCompleted ?: 0
        val isFeedbackEnabled = remoteConfig.isEnabled(FeatureFlag.WORKOUT_FEEDBACK)
        val isBuilder = args.workoutArgs.workoutType == WorkoutTypeData.BUILDER
        val skippedExerciseIds = getRemainingExerciseIds()
        val calories = calculateCalories(args.workoutArgs.workoutMethod)
        return WorkoutCompletedAction(
            workoutId,
            durationMillis,
            exercisesCount,
            destination,
            isInterrupted,
            completedExerciseCount,
            skippedItemsCount,
            completedCount,
            totalCount,
            progressPercent,
            completedWorkoutsCount,
            isFeedbackEnabled,
            isBuilder,
            args,
            calories,
            isTrainingSkipped,
            ArrayList(skippedExerciseIds),
            uniqueCompletedExercisesCount
        )
    }

    /**
     * Suspends in modifyVideoInteractor. The item's block must be in playlist, or first throws.
     */
    internal suspend fun getNewVideoData(playlistItem: PlaylistItem): VideoData {
        val video = modifyVideoInteractor(playlistItem.exercise, 7000L, true)
        val block = playlist.value.first { it.blockId == playlistItem.workoutBlockId }
        val exercise = playlistItem.exercise
        val alternatives = block.alternatives?.get(exercise.targetArea)
        val isSymmetrical = exercise.symmetry == Exercise.Symmetry.SYMMETRICAL
        val isLeft = exercise.symmetry == Exercise.Symmetry.LEFT
        // The change button needs a non-empty alternatives list and a SYMMETRICAL or LEFT
        // exercise; any other symmetry hides it.
        val hasAlternatives = !alternatives.isNullOrEmpty() && (isSymmetrical || isLeft)
        // The intro path comes first, then the exercise path. A null path is dropped, so the list
        // holds 0 to 2 paths.
        val filePath = listOfNotNull(video!!.introFilePath, video.exerciseFilePath)
        // With 5 items, index 0 gives canGoBack false and index 4 gives canGoForward false.
        // useAlternatives becomes true once the exercise id differs from its recommended id.
        val index = playlistItem.playlistIndex
        return VideoData(
            filePath = filePath,
            canGoBack = index > 0,
            canGoForward = index != videoPlaylist.value.lastIndex,
            shouldShowRestOverlay = exercise.isRest(),
            duration = exercise.durationInMillis,
            exerciseType = exercise.type,
            repetitions = exercise.repetition,
            introDimmingMap = video.introDimmingMap.toDimmingMap(),
            exerciseDimmingMap = video.exerciseDimmingMap.toDimmingMap(),
            hasAlternatives = hasAlternatives,
            useAlternatives = exercise.id != exercise.recommendedExerciseId
        )
    }

    /**
     * Emits the previous item's index before switching to the new one, so both rows get a change
     * event.
     */
    internal suspend fun updateActualPlaylistItem(playlistItem: PlaylistItem) {
        val previousItem = currentPlaylistItem
        if (previousItem != null) {
            mutableCurrentItem.emit(ItemChangedAction(previousItem.playlistIndex))
        }
        // The setter also saves the new item to the state handle.
        currentPlaylistItem = playlistItem
        val exercise = playlistItem.exercise
        _currentExerciseInfo.value = Pair(exercise.isRest(), exercise.name)
        mutableCurrentItem.emit(ItemChangedAction(playlistItem.playlistIndex))
    }

    /**
     * Counts every completed item, rests included, and uses weight 0 when the user or the user's
     * weight is unknown.
     */
    fun calculateCalories(workoutMethod: WorkoutMethod): Int {
        val list = videoPlaylist.value.filter { it.isCompleted }.map { it.exercise }
        val userWeight = user.value?.weight?.value?.toFloat() ?: 0f
        return CaloriesUtil.calculateCalories(list, userWeight, workoutMethod)
    }

    /**
     * Returns null during a rest, so a rest's skip or finish event is sent without parameters.
     */
    internal suspend fun getParamsMlExercise(end: Long?): Map<String, Any?>? {
        if (getCurrentExercise()?.isRest() == true) return null

        val args = currentWorkout.filterNotNull().first()
        // Without an explicit end, the duration is the player position in whole seconds plus one.
        // For example, 4500 ms gives 5, and with no playback info yet the result is 1.
        val duration = end ?: (TimeUnit.MILLISECONDS.toSeconds(playbackInfo?.position ?: 0L) + 1L)

        return mutableMapOf<String, Any?>(
            "exercise_id" to getCurrentExercise()?.id,
            "exercise_name" to getCurrentExercise()?.name,
            "default_duration" to (getCurrentExercise()?.durationInSeconds?.toLong() ?: 0L).formatDuration(),
            "duration" to duration.formatDuration(),
            "default_reps" to getCurrentExercise()?.repetition,
            "default_weight" to getCurrentExercise()?.weightInKg,
            "set_id" to args.workoutArgs.workoutId,
            "set_name" to args.workoutArgs.workoutName,
            "workout_type" to args.workoutArgs.workoutType.nameKey
        )
    }

    /**
     * Treats the number as seconds after midnight, so 75 becomes the time 00:01:15 before
     * formatting. Values of a day or more wrap around.
     */
    internal fun Long.formatDuration(): String {
        return Duration.ofSeconds(this)
            .let { LocalTime.MIDNIGHT.plus(it) }
            .format(timeFormatter)
    }

    internal val currentExercise: Exercise?
        get() = getCurrentExercise()

    /**
     * Plain-function form of the extension, named formatSeconds on the JVM.
     */
    @JvmName("formatSeconds")
    internal fun formatDuration(seconds: Long): String = seconds.formatDuration()

    /**
     * Wraps each raw key and value in TimeToInsert and DurationOfDim.
     */
    private fun Map<Int, Int>.toDimmingMap(): Map<TimeToInsert, DurationOfDim> =
        entries.associate { (time, duration) -> TimeToInsert(time) to DurationOfDim(duration) }

    fun getCurrentExercise(): Exercise? {
        return currentPlaylistItem?.exercise
    }

    /**
     * Rests are left out. An exercise appears once per completed round.
     */
    fun getCompletedExerciseIds(): List<Int> =
        videoPlaylist.value.filter { it.isCompleted && !it.exercise.isRest() }.map { it.exercise.id }

    fun getRemainingExerciseIds(): List<Int> {
        return getRemainingItems().map { it.exercise.id }
    }

    /**
     * Rests that were not played are included, so they count toward both the skipped count and the
     * skipped ids.
     */
    fun getRemainingItems(): List<PlaylistItem> {
        return videoPlaylist.value.filter { !it.isCompleted }
    }

    val summaryItems: List<SummaryItem>
        @JvmName("summaryItemList") get() = getSummaryItems()

    /**
     * Summarises only completed, non-rest TRAINING items, grouped by their exercise value. Each
     * completed item becomes one round, so roundsCount always equals roundsCompletedCount. Units
     * default to METRIC. The target-area key is mapped to a body part through TargetArea, falling
     * back to EMPTY when the key is null or has no match.
     */
    fun getSummaryItems(): List<SummaryItem> {
        return mutableVideoPlaylist.value
            .filter { it.workoutBlockType == BlockType.TRAINING && it.isCompleted && !it.exercise.isRest() }
            .groupBy { it.exercise }
            .map { (exercise, items) ->
                exercise to items.map {
                    RoundData(
                        repetitions = it.exercise.repetition,
                        weight = it.exercise.weightInKg?.toInt(),
                        time = it.exercise.timeInMillis,
                        blockType = it.workoutBlockType,
                        isCompleted = true,
                        isUsersInput = false
                    )
                }
            }
            .map { (exercise, rounds) ->
                SummaryItem(
                    exerciseId = exercise.id,
                    exerciseIconUrl = exercise.imgUrl,
                    exerciseName = exercise.name,
                    roundsCount = rounds.size,
                    roundsCompletedCount = rounds.size,
                    roundsData = rounds,
                    units = user.value?.units.orDefault(Units.METRIC),
                    bodyType = exercise.targetArea?.let { key ->
                        TargetArea.values().firstOrNull { it.key == key }?.toBodyPart()
                    }
                        .orDefault(WorkoutBodyPart.EMPTY)
                )
            }
    }

    /**
     * Sums every item, rests included, and gives 0 for an empty playlist.
     */
    fun getTotalDurationMillis(): Long = videoPlaylist.value.sumOf { it.exercise.durationInMillis }

    /**
     * A call made while an earlier playItemSuspending is still running is ignored, not queued. So
     * cancel here only ever clears a finished job.
     */
    fun play(playlistItem: PlaylistItem) {
        if (playJob?.isActive == true) return
        playJob?.cancel()
        playJob = viewModelScope.launch {
            playItemSuspending(playlistItem)
        }
    }

    /**
     * Records the outcome of the current item, then moves on by index.
     */
    fun skipOrFinishCurrentItem() {
        val item = currentPlaylistItem
        if (item != null) {
            item.setPlaying(true)
            // This is read after setPlaying has run, so the finish or skip event reflects
            // the state that call left.
            val isCompleted = item.isCompleted
            trackSkipOrFinishState(isCompleted)

            val exercise = item.exercise
            // Only completed, non-rest items are added to the completion data.
            val shouldAddToCompletionData = !exercise.isRest() && item.isCompleted

            if (shouldAddToCompletionData) {
                // Reps are kept only for REPETITIONS and WEIGHT exercises. Other types record null
                // and keep timeInSeconds.
                val reps =
                    if (exercise.type == Exercise.Type.REPETITIONS || exercise.type == Exercise.Type.WEIGHT) {
                        exercise.repetition
                    } else {
                        null
                    }
                // Assigning a new copy runs the setter, which saves the list to the state handle.
                completionData = completionData.toMutableList().apply {
                    add(
                        ExerciseCompletionData(
                            exerciseId = exercise.id,
                            timeInSeconds = exercise.durationInSeconds,
                            weightInKg = null,
                            repetitions = reps
                        )
                    )
                }
            }
        }

        // With no current item this is 0. With 10 items and current index 9, nextIndex 10 passes
        // lastIndex 9 and the workout completes; an empty playlist completes at once.
        val nextIndex = (currentPlaylistItem?.playlistIndex ?: -1) + 1
        if (nextIndex > videoPlaylist.value.lastIndex) {
            CompleteWorkoutAction(this).invoke()
        } else {
            // play ignores this if an earlier play job is still running.
            videoPlaylist.value.getOrNull(nextIndex)?.let { play(it) }
        }
    }

    private fun trackSkipOrFinishState(isCompleted: Boolean) {
        // Runs in a coroutine because building the parameters can suspend until currentWorkout has
        // a value.
        launch {
            analyticsTracker.sendEvent(
                if (isCompleted) "exercise_finish" else "exercise_skip",
                getParamsMlExercise(null)
            )
        }
    }


    /**
     * The guard keeps a single ticking loop. Each tick adds one second and saves it through the
     * stopwatchValue setter.
     */
    fun startStopwatch() {
        if (stopwatchJob?.isActive == true) return
        stopwatchJob = viewModelScope.launch {
            while (true) {
                // The delay comes first, so the first increment lands one second after the start,
                // and stopping part-way through a second drops that partial second.
                delay(1000L)
                stopwatchValue++
                mutableStopwatchText.value = stopwatchValue.formatDuration()
            }
        }
    }

    fun stopStopwatch() {
        // Clearing the job lets the next startStopwatch begin a fresh loop.
        stopwatchJob?.cancel()
        stopwatchJob = null
    }

    /**
     * Snapshot for the player UI, built by getNewVideoData. The computed flags below only rename
     * or combine its fields.
     */
    data class VideoData(
        val filePath: List<String>,
        val canGoBack: Boolean,
        val canGoForward: Boolean,
        val shouldShowRestOverlay: Boolean,
        val duration: Long,
        val exerciseType: Exercise.Type,
        val repetitions: Int?,
        val introDimmingMap: Map<TimeToInsert, DurationOfDim>,
        val exerciseDimmingMap: Map<TimeToInsert, DurationOfDim>,
        val hasAlternatives: Boolean,
        val useAlternatives: Boolean
    ) {
        /** Past the first item: the controller hides and the previous button works. */
        val isStarted: Boolean get() = canGoBack

        val isChangeExerciseVisible: Boolean get() = hasAlternatives

        /** Highlighted once the exercise has been exchanged for an alternative. */
        val isChangeExerciseEnabled: Boolean get() = useAlternatives

        /** A rest at the very start of the workout reads "get ready". */
        val showGetReady: Boolean get() = shouldShowRestOverlay && !canGoBack

        val showRestProgress: Boolean get() = shouldShowRestOverlay
    }

    companion object {
        /** durationOfDimmedMusic, as handleMusicDimming passes it to dimmedMusicDelegate. */
        internal val delegatedProperties: Array<KProperty<*>> =
            arrayOf(WorkoutVideoViewModel::durationOfDimmedMusic)

        /**
         * Keys in the SavedStateHandle. ARG_SOURCE is only read here, so it has to match the key
         * the start point is stored under.
         */
        private const val START_TIME_MILLIS_KEY = "start_time_millis_key"
        private const val STOPWATCH_VALUE_KEY = "stopwatch_value_key"
        private const val CURRENT_PLAYLIST_ITEM_KEY = "current_playlist_item_key"
        private const val COMPLETE_DATA_KEY = "complete_data_key"
        private const val ARG_SOURCE = "arg_source"
    }
}
