/*
 * Backs the workout preview screen. It loads the workout's blocks, either by id or by building
 * them from the screen arguments, and turns them into list rows, totals and tips. When the user
 * starts, it loads each exercise's media and then routes to a player. The shared state is _blocks
 * together with the per-block enabled and collapsed maps, and most public flows combine these and
 * start eagerly in viewModelScope. The arguments are read while properties initialize, and the
 * init block starts loading only after every flow above it exists. onStartClicked fills
 * _loadProgress, then checkLoadSuccessfullyFinished either stores WorkoutData and emits a player
 * action or emits a navigation event.
 */
package com.elnotor.ui.workout.preview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.interactors.custom_workout_card.SetPreviewVisitTimeInteractor
import com.elnotor.domain.interactors.feature_flags.IsUpdatedPreviewV4Interactor
import com.elnotor.domain.interactors.media.HasSomeFreeSpaceInteractor
import com.elnotor.domain.interactors.media.LoadExerciseMediaInteractor
import com.elnotor.domain.interactors.tips.IsWelcomeTipsEnabledInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.BuildWorkoutInteractor
import com.elnotor.domain.interactors.workout.CalcEquipsHashInteractor
import com.elnotor.domain.interactors.workout.ExchangeExerciseInteractor
import com.elnotor.domain.interactors.workout.GetAllEquipsInteractor
import com.elnotor.domain.interactors.workout.GetChangeWorkoutPreviewTipClosedFlowInteractor
import com.elnotor.domain.interactors.workout.GetEquipsSelectedPerMethodInteractor
import com.elnotor.domain.interactors.workout.GroupExercisesInteractor
import com.elnotor.domain.interactors.workout.LoadCustomWorkoutDetailsInteractor
import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor
import com.elnotor.domain.interactors.workout.SchedulePrefetchExercisesImagesWorkerInteractor
import com.elnotor.domain.interactors.workout.SetChangeWorkoutPreviewTipClosedInteractor
import com.elnotor.domain.interactors.workout.StoreWorkoutByHashInteractor
import com.elnotor.domain.interactors.workout.home_player.ShouldShowNewHomePlayerInteractor
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.BuilderWorkout
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.util.CaloriesUtil
import com.elnotor.util.ResourcesProvider
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.complete.holder.WorkoutDataHolder
import com.elnotor.ui.workout.preview.adapter.BlockExpandedStateToggleItem
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.ExercisesClickAction
import com.elnotor.ui.workout.preview.adapter.HeaderItem
import com.elnotor.ui.workout.preview.adapter.ItemRow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import kotlin.time.Duration.Companion.seconds

/**
 * The view model passes itself to WorkoutPreviewArgsProvider and TrackStartClickAction, which is
 * why many dependencies and members are internal rather than private.
 */
@HiltViewModel
class WorkoutPreviewViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val loadExerciseMediaInteractor: LoadExerciseMediaInteractor,
    private val loadCustomWorkoutDetailsInteractor: LoadCustomWorkoutDetailsInteractor,
    internal val buildWorkoutInteractor: BuildWorkoutInteractor,
    internal val groupExercisesInteractor: GroupExercisesInteractor,
    internal val exchangeExerciseInteractor: ExchangeExerciseInteractor,
    private val storeWorkoutByHashInteractor: StoreWorkoutByHashInteractor,
    private val getChangeWorkoutPreviewTipClosedFlowInteractor: GetChangeWorkoutPreviewTipClosedFlowInteractor,
    internal val setChangeWorkoutPreviewTipClosedInteractor: SetChangeWorkoutPreviewTipClosedInteractor,
    private val getUserFlowInteractor: GetUserFlowInteractor,
    internal val analyticsTracker: AnalyticsTracker,
    private val resourcesProvider: ResourcesProvider,
    private val workoutDataHolder: WorkoutDataHolder,
    internal val getAllEquipsInteractor: GetAllEquipsInteractor,
    private val calcEquipsHashInteractor: CalcEquipsHashInteractor,
    internal val getEquipsSelectedPerMethodInteractor: GetEquipsSelectedPerMethodInteractor,
    internal val isWorkoutPreviewV4Interactor: IsUpdatedPreviewV4Interactor,
    internal val matchWorkoutWithVideoAndAudioInteractor: MatchWorkoutWithVideoAndAudioInteractor,
    private val schedulePrefetchExercisesImagesWorkerInteractor: SchedulePrefetchExercisesImagesWorkerInteractor,
    internal val shouldShowNewHomePlayerInteractor: ShouldShowNewHomePlayerInteractor,
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor,
    internal val isWelcomeTipsEnabledInteractor: IsWelcomeTipsEnabledInteractor,
    private val hasSomeFreeSpaceInteractor: HasSomeFreeSpaceInteractor,
    internal val setPreviewVisitTimeInteractor: SetPreviewVisitTimeInteractor,
    private val appExceptionLogger: AppExceptionLogger,
) : BaseViewModel() {
    // The provider runs once, on first access. _blockEnabled and isStandaloneWorkout read
    // args.value during construction, so it is already resolved before init runs.
    internal val args = lazy(WorkoutPreviewArgsProvider(this))

    // Blocks the calling thread with runBlocking on first access to read the first emitted value;
    // no value, or a null one, gives false. The result is cached for the view model's life, unlike
    // isFemaleFlow, which follows changes.
    internal val isFemale = lazy {
        val flow = flow {
            emit(isFemaleFlowInteractor.invoke().firstOrNull() == true)
        }
        runBlocking { flow.firstOrNull() == true }
    }

    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    // Set only when loadWorkout builds the workout rather than loading it by id; otherwise it
    // stays null. getWorkoutId and getWorkoutImageUrl fall back to it.
    internal var builderWorkout: BuilderWorkout? = null

    // Written by loadWorkout and onExerciseChanged. It stays empty until the first load, so
    // trackScreenLoad and isEquipmentVisible treat empty as not loaded yet.
    internal val _blocks = MutableStateFlow<List<WorkoutBlock>>(emptyList())
    val blocks: StateFlow<List<WorkoutBlock>> = _blocks.asStateFlow()

    // Switches listItems from skeleton rows to real rows. loadWorkout sets it only after the
    // blocks are written.
    private val _isReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    // The training block is always enabled; warm-up and cool-down start from the build args'
    // checkboxes. This map decides which blocks count in totals, in getWorkoutArgs and in the
    // stored build args.
    private val _blockEnabled = MutableStateFlow(
        mapOf(
            BlockType.TRAINING to true,
            BlockType.WARM_UP to args.value.buildWorkoutArgs.isWarmUpChecked,
            BlockType.COOL_DOWN to args.value.buildWorkoutArgs.isCoolDownChecked,
        )
    )

    // Every block type starts expanded.
    private val _blockCollapsed = MutableStateFlow(BlockType.entries.associateBy({ it }, { false }))

    // The two maps under the names that the list's click handler (ExercisesClickActionHandler) toggles.
    internal val mutableBlockEnabled get() = _blockEnabled
    internal val mutableBlockCollapsed get() = _blockCollapsed

    // Rebuilds the rows whenever readiness, blocks, either map or the current user changes. The
    // user is needed because calories depend on weight.
    val listItems = combine(
        _isReady,
        _blocks,
        _blockEnabled,
        _blockCollapsed,
        getUserFlowInteractor.userRepository.getCurrentUserFlow()
    ) { values ->
        val isReady = values[0] as Boolean
        val blocks = values[1] as List<WorkoutBlock>
        val blockEnabled = values[2] as Map<BlockType, Boolean>
        val blockCollapsed = values[3] as Map<BlockType, Boolean>
        val user = values[4] as? User
        val list = mutableListOf<Any>()
        if (isReady) {
            blocks.forEach {
                val isEnabled = blockEnabled[it.blockType] == true
                val isCollapsed = blockCollapsed[it.blockType] == true
                // A disabled block still shows as a placeholder carrying its exercise count, and
                // none of its exercises are listed.
                if (isEnabled.not()) {
                    list.add(
                        BlockPlaceholderListItem(
                            blockType = it.blockType,
                            exercises = it.exercises.size,
                            isCollapsed = isCollapsed
                        )
                    )
                } else {
                    // Minutes are the block's exercise seconds times its loop count, truncated.
                    // For example, 40 s and 50 s with 3 loops gives 270 s, which shows as 4.
                    // Calories are summed once per exercise, with no loop factor.
                    list.add(
                        BlockListItem(
                            blockType = it.blockType,
                            exercisesCount = it.exercises.size,
                            trainingTime =
                                (it.exercises.sumOf { ex -> ex.durationInSeconds } * it.loopCount).seconds.inWholeMinutes
                                    .toInt(),
                            exercisesCalories = it.exercises.sumOf { ex ->
                                ex.calories(user)
                            },
                            isCollapsed = isCollapsed
                        )
                    )
                    // A collapsed block keeps its header but hides its exercises.
                    if (!isCollapsed) {
                        list.addAll(it.exercises)
                    }
                }
            }
        } else {
            // Before loading, one skeleton header is shown per block type, whatever blocks will
            // arrive.
            BlockType.entries.forEach { blockType ->
                val isEnabled = blockEnabled[blockType] == true
                val isCollapsed = blockCollapsed[blockType] == true
                list.add(BlockPlaceholderListItem(blockType, isEnabled = isEnabled))
                if (!isCollapsed) {
                    // Eight fixed exercise placeholders per expanded type, so a not-ready list has
                    // 27 rows when nothing is collapsed.
                    repeat(8) {
                        list.add(ExercisePlaceholderListItem())
                    }
                }
            }
        }
        list
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    // Despite the name, this holds the enabled blocks, kept in _blocks order. The count, calorie
    // and time totals are derived from it.
    val enabledExercises = combine(_blocks, _blockEnabled) { blocks, blockEnabled ->
        blocks.filter { b -> blockEnabled[b.blockType] == true }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    // The number of exercises across the enabled blocks; getWorkoutArgs passes it on as
    // exercisesCount.
    val exercisesCount = enabledExercises.map { list -> list.sumOf { it.exercises.size } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // Calories over all enabled blocks, counted once per exercise regardless of loop count. It is
    // recomputed when the user changes.
    val exercisesCalories = combine(
        enabledExercises,
        getUserFlowInteractor.userRepository.getCurrentUserFlow()
    ) { list, user -> list.sumOf { it.exercises.sumOf { ex -> ex.calories(user) } } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // Each exercise's time is summed per block, multiplied by the block's loop count, and the
    // total is truncated to whole minutes. For example, 30 s plus 45 s with 2 loops gives 150 s,
    // which shows as 2.
    val exercisesTime = enabledExercises.map { list ->
        list.sumOf { it.exercises.sumOf { ex -> ex.durationInSeconds } * it.loopCount }
            .seconds
            .inWholeMinutes
            .toInt()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // -1 means no media load is running; 0 to 100 is the percentage of media loaded. It is reset
    // to -1 after every start attempt, and being a state flow it does not re-deliver a repeated
    // -1.
    private val _loadProgress = MutableStateFlow(-1)
    val loadProgress = _loadProgress.asSharedFlow()

    // Emits true when a start attempt ends below 100 percent. There is no buffer or replay, so
    // emit waits for collectors, and with none the value is dropped.
    private val _navigationEvents = MutableSharedFlow<Boolean>()
    val navigationEvents = _navigationEvents.asSharedFlow()

    // Computed once at construction: a workout from the main source with no challenge and no
    // explicit workout id. A cached id does not affect it.
    val isStandaloneWorkout =
        args.value.workoutDetailsArgs.workoutSource == WorkoutSource.MAIN &&
            args.value.workoutDetailsArgs.challengeId == null &&
            args.value.workoutDetailsArgs.workoutId == null

    // Only a standalone workout can be edited in the builder.
    val isEditAvailable get() = isStandaloneWorkout

    // A string key for the change-workout tip. It is filled the first time the tip is shown and is
    // not cleared afterwards.
    private val _customTip = MutableStateFlow<String?>(null)
    val customTip = _customTip.asStateFlow()

    // Stays null until the interactor answers. The filterNotNull below makes the tip wait for that
    // answer instead of deciding on a default.
    private val isWelcomeTipsEnabledFlow = flow { emit(isWelcomeTipsEnabledInteractor.invoke()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // False while welcome tips are off. True, with the default tip key set, while the tip has not
    // been closed. False once it is closed.
    val showChangeWorkoutTip = combine(
        getChangeWorkoutPreviewTipClosedFlowInteractor.invoke(),
        isWelcomeTipsEnabledFlow.filterNotNull()
    ) { isChangeWorkoutPreviewTipClosed, isWelcomeTipEnabled ->
        if (!isWelcomeTipEnabled) {
            false
        } else if (!isChangeWorkoutPreviewTipClosed) {
            if (_customTip.value == null) {
                _customTip.value = "change_workout_preview_label_0"
            }
            true
        } else {
            // Writes the closed flag again each time a closed tip is evaluated with welcome tips
            // on.
            setChangeWorkoutPreviewTipClosedInteractor.invoke(true)
            false
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // A buffer of one lets the non-suspending tryEmit calls in onEditClicked and onBackPress hand
    // over an action while a collector is busy.
    private val _playerNavigation = MutableSharedFlow<NavAction>(extraBufferCapacity = 1)
    val playerNavigation = _playerNavigation.asSharedFlow()

    // Maps equipment id to model. It stays null until loaded, and getWorkoutEquip waits for the
    // first non-null map.
    private val _allEquipmentMap = flow { emit(getAllEquipsInteractor()?.associateBy { it.id }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Follows the interactor live and starts as false until its first value.
    val isFemaleFlow = isFemaleFlowInteractor().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _retryEvents = MutableSharedFlow<Unit>()
    val retryEvents = _retryEvents.asSharedFlow()

    // The adapter rows: each block's header, then its exercises when the block is enabled and
    // expanded. Warm-up and cool-down, which can be switched off, end with their expand toggle.
    val exercises = combine(_blocks, _blockEnabled, _blockCollapsed) { blocks, blockEnabled, blockCollapsed ->
        blocks.flatMap { block ->
            val isEnabled = blockEnabled[block.blockType] == true
            val isCollapsed = blockCollapsed[block.blockType] == true
            val isOptional = block.blockType != BlockType.TRAINING
            // The header always reports the block as not completed on this screen.
            val rows = mutableListOf<ItemRow>(
                HeaderItem(block.loopCount, block.blockType, block.blockTime, isEnabled, isOptional, isBlockCompleted = false)
            )
            if (isEnabled && !isCollapsed) {
                block.exercises.forEachIndexed { index, exercise ->
                    rows.add(
                        ExerciseItem(
                            exercise = exercise,
                            workoutBlock = block,
                            firstInBlock = index == 0,
                            lastInBlock = index == block.exercises.lastIndex,
                            loopCount = block.loopCount,
                            needShowExerciseDetails = true,
                            gymExerciseInfo = null,
                        )
                    )
                }
            }
            // The toggle row shows only for enabled optional blocks, even when they are collapsed,
            // so they can be expanded again.
            if (isEnabled && isOptional) {
                rows.add(BlockExpandedStateToggleItem(block.blockType, !isCollapsed, block.exercises.size))
            }
            rows
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    // The equipment section shows once the blocks have loaded, for workouts that use equipment,
    // and never for a morning routine.
    val isEquipmentVisible = _blocks.map {
        it.isNotEmpty() && getArgs().buildWorkoutArgs.needEquipment &&
            getArgs().buildWorkoutArgs.workoutType != WorkoutTypeData.MORNING_ROUTINE
    }

    // Runs after every property initializer above, so the eager flows are already collecting when
    // loadWorkout writes the blocks.
    init {
        loadWorkout(skipCache = false, showLoading = true)
        setPreviewLastVisitTime()
    }

    fun getArgs() = args.value

    // Uses only enabled blocks, matched to video and audio first, so usedEquips is derived from
    // the matched blocks. It suspends until the equipment map has loaded.
    suspend fun getWorkoutArgs(): WorkoutArgs {
        val blocks = blocks.value.filter { _blockEnabled.value[it.blockType] == true }
        val updatedBlocks = matchWorkoutWithVideoAndAudioInteractor.matchVideoAndAudio(blocks)
        return WorkoutArgs(
            workoutId = getWorkoutId(),
            workoutName = getWorkoutTitle(),
            workoutSource = getArgs().workoutDetailsArgs.workoutSource,
            workoutMethod = getArgs().buildWorkoutArgs.workoutMethod,
            workoutType = getArgs().buildWorkoutArgs.workoutType,
            workoutPreviewUrl = getArgs().workoutDetailsArgs.workoutPreviewUrl,
            targetAreas = getArgs().buildWorkoutArgs.targetAreas.mapNotNull(TargetArea::findByKey),
            workoutTime = getArgs().buildWorkoutArgs.time,
            difficulty = getArgs().buildWorkoutArgs.difficulty,
            warmUp = _blockEnabled.value[BlockType.WARM_UP] == true,
            coolDown = _blockEnabled.value[BlockType.COOL_DOWN] == true,
            challengeId = getArgs().workoutDetailsArgs.challengeId,
            challengePosition = getArgs().workoutDetailsArgs.challengePosition,
            source = getArgs().workoutDetailsArgs.source,
            workoutDate = getArgs().workoutDetailsArgs.workoutDate,
            workoutBlocks = updatedBlocks,
            exercisesCount = exercisesCount.value,
            isFirstWorkout = getArgs().workoutDetailsArgs.isFirstWorkout,
            usedEquips = getWorkoutEquip(updatedBlocks)
        )
    }

    // Collects each exercise's equipment ids in order of first appearance, dropping duplicates and
    // ids missing from the map. For example, exercises with [3, 5], [5] and no ids give models 3
    // and 5.
    internal suspend fun getWorkoutEquip(blocks: List<WorkoutBlock>): List<EquipmentModel> {
        val equipmentsModels = _allEquipmentMap.filterNotNull().first()
        return blocks
            .flatMap { it.exercises }
            .flatMap { it.equipmentIds.orEmpty() }
            .distinct()
            .mapNotNull { equipmentsModels[it] }
    }

    // For the female flow, the argument URL is used as is. Users with no w2aBranch prefer the
    // built workout's preview; others prefer the argument URL and fall back to the preview.
    internal suspend fun getWorkoutImageUrl(): String? {
        val user = getUserFlowInteractor.userRepository.getCurrentUserFlow().first()
        return if (isFemale.value) {
            getArgs().workoutDetailsArgs.workoutPreviewUrl
        } else if (user?.w2aBranch.isNullOrEmpty()) {
            builderWorkout?.preview ?: getArgs().workoutDetailsArgs.workoutPreviewUrl
        } else {
            getArgs().workoutDetailsArgs.workoutPreviewUrl ?: builderWorkout?.preview
        }
    }

    // Reaching 100 means every enabled exercise's media loaded. WorkoutData is stored before the
    // navigation action is emitted, so the player finds it, and its build args carry the current
    // warm-up and cool-down toggles.
    internal suspend fun checkLoadSuccessfullyFinished() {
        if (_loadProgress.value == 100) {
            workoutDataHolder.set(
                WorkoutData(
                    workoutArgs = getWorkoutArgs(),
                    buildWorkoutArgs = getArgs().buildWorkoutArgs.copy(
                        isWarmUpChecked = _blockEnabled.value[BlockType.WARM_UP] == true,
                        isCoolDownChecked = _blockEnabled.value[BlockType.COOL_DOWN] == true,
                    )
                )
            )

            // A strength workout always gets the gym player; the new home player flag is checked
            // only for the other methods.
            val playerType = when {
                isStrengthWorkout() -> PlayerType.Gym
                shouldShowNewHomePlayerInteractor() -> PlayerType.HomeNew
                else -> PlayerType.Home
            }
            _playerNavigation.emit(NavAction.OpenWorkoutPlayer(playerType))
        } else {
            _navigationEvents.emit(true)
        }
        _loadProgress.emit(-1)
    }

    // An explicit name wins; otherwise the title comes from the workout type's string resource.
    internal fun getWorkoutTitle() = getArgs().workoutDetailsArgs.workoutName
        ?: resourcesProvider.getString(getArgs().buildWorkoutArgs.workoutType.titleRes)

    internal fun isStrengthWorkout() = getArgs().buildWorkoutArgs.workoutMethod == WorkoutMethod.STRENGTH

    // Precedence runs from the explicit id, to the cached id, to the built workout's id, and 0
    // when none exists, for example before a build finishes.
    internal fun getWorkoutId() = getArgs().workoutDetailsArgs.workoutId
        ?: getArgs().workoutDetailsArgs.cachedWorkoutId
        ?: builderWorkout?.id
        ?: 0

    // A workout with an id, or with a cached id unless the cache is skipped, is loaded by that id.
    // Any other is built from the build args, with their equipment or else the equipment selected
    // for the workout method. The screen is ready once the blocks are in place.
    internal fun loadWorkout(skipCache: Boolean, showLoading: Boolean) {
        // showLoading is handed to the base class launch as its showProgress flag.
        launch(showProgress = showLoading) {
            val detailsArgs = getArgs().workoutDetailsArgs
            // skipCache drops only the cached id; an explicit workoutId is always used. For
            // example, with no workoutId, a cached id of 12 and skipCache true, the workout is
            // built instead of loaded.
            val workoutId = detailsArgs.workoutId ?: detailsArgs.cachedWorkoutId.takeUnless { skipCache }
            _blocks.value = if (workoutId != null) {
                loadCustomWorkoutDetailsInteractor.loadWorkoutDetails(workoutId, null)
            } else {
                val buildArgs = getArgs().buildWorkoutArgs
                // Without backend equipment keys, the first emission of the equipment selected for
                // this workout method supplies the system names.
                val equipmentKeys = buildArgs.backendEquips
                    ?: getEquipsSelectedPerMethodInteractor(buildArgs.workoutMethod).first().map { it.systemName }
                buildWorkoutInteractor(
                    BuildWorkoutInteractor.Params(
                        time = buildArgs.time,
                        equipmentKeys = equipmentKeys,
                        targetAreas = buildArgs.targetAreas,
                        difficulty = buildArgs.difficulty.key,
                        isWarmUpChecked = buildArgs.isWarmUpChecked,
                        isCoolDownChecked = buildArgs.isCoolDownChecked,
                        isDebugMode = buildArgs.isDebugMode,
                        workoutMethod = buildArgs.workoutMethod,
                        workoutType = buildArgs.workoutType.nameKey,
                        workoutDate = detailsArgs.workoutDate,
                        isMainWorkout = getArgs().source == WorkoutStartedFrom.MAIN_SCREEN,
                        allEquipmentPrioritization = null,
                        bmiGroup = null,
                    )
                ).also { builderWorkout = it }.blocks
            }
            // Set after _blocks is written, so listItems never pairs ready with the initial empty
            // list.
            _isReady.value = true
        }
    }

    // Waits until the blocks have loaded, so the event carries the workout's equipment. An empty
    // equipment list is sent as "no_equipment".
    fun trackScreenLoad(categoryName: String) = launch {
        // Suspends until the first non-empty block list arrives.
        val workoutBlocks = blocks.filter { it.isNotEmpty() }.first()
        // For example, a workout whose exercises need no known equipment reports ["no_equipment"].
        val equipment = getWorkoutEquip(workoutBlocks).map { it.name }.ifEmpty { listOf("no_equipment") }
        analyticsTracker.sendEvent(
            "preview__screen__load",
            mapOf(
                "set_id" to getWorkoutId(),
                "set_name" to getWorkoutTitle(),
                "workout_type" to getArgs().buildWorkoutArgs.workoutType.nameKey,
                "category_name" to categoryName,
                "challenge_id" to getArgs().workoutDetailsArgs.challengeId,
                "challenge_position" to getArgs().workoutDetailsArgs.challengePosition,
                "equipment" to equipment,
                "player_type" to if (isStrengthWorkout()) "gym" else "home",
                "source" to getArgs().source.key,
            )
        )
    }

    // Loads the media of every enabled exercise and reports the share loaded, so only a full
    // load reaches 100 and opens the player in checkLoadSuccessfullyFinished.
    fun onStartClicked() = launch {
        // Snapshot of the enabled blocks at click time; later toggles do not change this run.
        val exercises = enabledExercises.value.flatMap { it.exercises }
        var loadedCount = 0
        exercises.forEach {
            // Progress is emitted only after a success. With 3 exercises this gives 33, 66 and
            // 100, and one failure caps it at 66, which leads to a navigation event. An empty list
            // emits nothing, so progress stays -1.
            if (loadExerciseMediaInteractor(it)) {
                loadedCount++
                _loadProgress.emit(loadedCount * 100 / exercises.size)
            }
        }
        checkLoadSuccessfullyFinished()
    }

    // The change screen's result. A cancelled pick, or the same exercise picked again, changes
    // nothing.
    fun onExerciseChanged(bundle: Bundle) {
        // A missing value, or one of another type, returns without changing anything.
        val originalValue = bundle.getSerializable("change_exercise_original_value") as? ExerciseToChange ?: return
        val resultValue = bundle.getSerializable("change_exercise_result_value") as? ExerciseToChange ?: return
        if (originalValue.exercise.id != resultValue.exercise.id) {
            // The interactor receives the whole current block list and returns the replacement
            // list.
            _blocks.value = exchangeExerciseInteractor(_blocks.value, originalValue, resultValue)
        }
    }

    // The builder opens with this workout's settings, to change them.
    fun onEditClicked() {
        _playerNavigation.tryEmit(NavAction.OpenBuilder)
    }

    fun onBackPress() {
        // Closing goes through the same buffered player-navigation flow as the other screen
        // actions.
        _playerNavigation.tryEmit(NavAction.CloseScreen)
    }

    // Builds a TrackStartClickAction for this view model and invokes it inside the launched
    // coroutine.
    fun trackStartClick(categoryName: String?) = launch { TrackStartClickAction(this@WorkoutPreviewViewModel, categoryName)() }

    private fun setPreviewLastVisitTime() {
    }

    // One exercise's calories for the user's weight (0 kg without a user) and the workout method.
    private fun Exercise.calories(user: User?) = CaloriesUtil.calculateCalories(
        listOf(this),
        user?.weightOrDefault?.inKilograms()?.toFloat() ?: 0f,
        getArgs().buildWorkoutArgs.workoutMethod
    )

    companion object
}
