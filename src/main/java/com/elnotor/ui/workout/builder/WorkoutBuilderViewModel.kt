/*
 * Holds the state of a workout builder screen: method, equipment, body parts, time, difficulty,
 * warm-up and cool-down. Each value lives in a private MutableStateFlow and is exposed as a
 * read-only flow. UI input enters through onUiEvent, which updates those flows and saves time,
 * difficulty, warm-up and cool-down per workout method through the settings interactors.
 * Navigation requests go out as objects on screenEventsFlow, and dialog visibility is exposed as
 * boolean state flows. On continue it tracks analytics, then either emits a freemium unlock screen
 * or builds the preview arguments from the current values, saving a replacement recommendation
 * when edit-mode values differ from the incoming arguments.
 */
package com.elnotor.ui.workout.builder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.data.network.NetworkManager
import com.elnotor.domain.exception.NoInternetDomainException
import com.elnotor.domain.interactors.unlocks.GetInAppUnlockHostIdInteractor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock1Interactor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.IsExpiredFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlockForWorkoutInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.interactors.workout.ConvertBodyPartsToTargetZonesInteractor
import com.elnotor.domain.interactors.workout.GetAvailableBodyPartsForSelectedEquipsInteractor
import com.elnotor.domain.interactors.workout.GetEquipsSelectedPerMethodInteractor
import com.elnotor.domain.interactors.workout.GetLastSelectedWorkoutMethodInteractor
import com.elnotor.domain.interactors.workout.GetNonLocalMainWorkoutRecommendationByDateInteractor
import com.elnotor.domain.interactors.workout.GetUserWorkloadInteractor
import com.elnotor.domain.interactors.workout.GetWorkoutBuilderSettingsInteractor
import com.elnotor.domain.interactors.workout.InvalidatePlanSettingsInteractor
import com.elnotor.domain.interactors.workout.RemoveLocalWorkoutRecommendationByDateInteractor
import com.elnotor.domain.interactors.workout.SaveWorkoutRecommendationInteractor
import com.elnotor.domain.interactors.workout.SetLastSelectedWorkoutMethodInteractor
import com.elnotor.domain.interactors.workout.SetWorkoutBuilderSettingsInteractor
import com.elnotor.domain.interactors.workout.UpdateWorkoutPlanSettingsInteractor
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.domain.util.trackWith
import com.elnotor.ui.BuilderWorkoutPreviewScreen
import com.elnotor.ui.FreemiumUnlock1Screen
import com.elnotor.ui.FreemiumUnlock2Screen
import com.elnotor.ui.InAppPaymentScreen
import com.elnotor.ui.workout.builder.analytics.WorkoutBuilderAnalyticsData
import com.elnotor.ui.workout.builder.analytics.WorkoutBuilderAnalyticsTracker
import com.elnotor.ui.workout.builder.model.UiEvent
import com.elnotor.ui.workout.builder.model.WorkoutBuilderMode
import com.elnotor.ui.workout.builder.updatePlanSettings as updatePlanSettingsExt
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_arch.BaseViewModel
import java.time.LocalDate
import javax.inject.Inject

/**
 * Hilt injects every dependency. The internal interactors and tracker are reachable from code in
 * this module, such as the imported updatePlanSettings extension and
 * WorkoutBuilderViewModelUpdateSettingsFromChangedArgs, which both receive this view model.
 */
@HiltViewModel
class WorkoutBuilderViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val getSelectedEquipmentsFlowInteractor: GetEquipsSelectedPerMethodInteractor,
    private val getWorkoutBuilderSettingsInteractor: GetWorkoutBuilderSettingsInteractor,
    private val setWorkoutBuilderSettingsInteractor: SetWorkoutBuilderSettingsInteractor,
    private val convertBodyPartsToTargetZonesInteractor: ConvertBodyPartsToTargetZonesInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val needShowFreemiunUnlock: NeedShowFreemiumUnlockForWorkoutInteractor,
    private val needShowFreemiunUnlock_2: NeedShowFreemiumUnlock2Interactor,
    private val isExpiredFreemiunUnlock2: IsExpiredFreemiumUnlock2Interactor,
    private val getInAppUnlockHostIdInteractor: GetInAppUnlockHostIdInteractor,
    private val screenDataFreemiumUnlock2Interactor: GetScreenDataFreemiumUnlock2Interactor,
    private val screenDataFreemiumUnlock1Interactor: GetScreenDataFreemiumUnlock1Interactor,
    internal val updateWorkoutPlanSettingsInteractor: UpdateWorkoutPlanSettingsInteractor,
    private val getUserWorkloadInteractor: GetUserWorkloadInteractor,
    internal val updateUserInteractor: UpdateUserInteractor,
    private val saveWorkoutRecommendationInteractor: SaveWorkoutRecommendationInteractor,
    private val getNonLocalMainWorkoutRecommendationByDateInteractor: GetNonLocalMainWorkoutRecommendationByDateInteractor,
    private val removeLocalWorkoutRecommendationByDateInteractor: RemoveLocalWorkoutRecommendationByDateInteractor,
    internal val invalidatePlanSettingsInteractor: InvalidatePlanSettingsInteractor,
    private val getAvailableBodyPartsForSelectedEquipsInteractor: GetAvailableBodyPartsForSelectedEquipsInteractor,
    private val getLastSelectedWorkoutMethodInteractor: GetLastSelectedWorkoutMethodInteractor,
    private val setLastSelectedWorkoutMethodInteractor: SetLastSelectedWorkoutMethodInteractor,
    isFemaleFlowInteractor: IsFemaleFlowInteractor,
    internal val analyticsTracker: WorkoutBuilderAnalyticsTracker,
    private val networkManager: NetworkManager,
) : BaseViewModel() {

    //Arguments
    private val workoutArgs: WorkoutDetailsArgs? by lazy {
        // Reads lazily from the SavedStateHandle, so the value is null when the screen was opened
        // without this key.
        stateHandle.get<WorkoutDetailsArgs>("arg_workout_details")
    }
    private val buildArgs: BuildWorkoutArgs? by lazy {
        stateHandle.get<BuildWorkoutArgs>("arg_build_workout")
    }
    // Null when no source was passed. mode and the analytics data both read it.
    private val source: WorkoutBuilderSource? by lazy {
        stateHandle.get<WorkoutBuilderSource>("arg_change_workout_source")
    }

    internal fun getBuildArgs(): BuildWorkoutArgs? = buildArgs

    //Mode
    val mode: WorkoutBuilderMode = if (buildArgs != null && workoutArgs != null && source != null)
        // EDIT needs all three arguments together. For example, build and workout args without a
        // source fail this branch, and then also fail the CUSTOM_WORKOUT_CARD_SOURCE check, so
        // they land in CREATE_FROM_BOTTOM_NAVIGATION.
        WorkoutBuilderMode.EDIT
    else if (source == WorkoutBuilderSource.CUSTOM_WORKOUT_CARD_SOURCE)
        WorkoutBuilderMode.CREATE_GLOBAL
    else
        WorkoutBuilderMode.CREATE_FROM_BOTTOM_NAVIGATION

    // mode is computed once during construction, so isEditMode stays fixed for the life of the
    // view model.
    val isEditMode = mode == WorkoutBuilderMode.EDIT

    //Method
    private val selectedWorkoutMethodFlow = MutableStateFlow(WorkoutMethod.STRENGTH)
    // Starts as STRENGTH until setWorkoutMethod or applyBuildWorkoutArgs replaces it.
    // equipsSelected below switches to the equipment flow of the new method through flatMapLatest,
    // and availableBodyParts recomputes from both.
    val workoutMethod = selectedWorkoutMethodFlow.asStateFlow()

    //Equipment
    internal val equipsSelected = selectedWorkoutMethodFlow.flatMapLatest { workoutMethod ->
        getSelectedEquipmentsFlowInteractor.invoke(workoutMethod)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    //Body parts
    val availableBodyParts = combine(
        equipsSelected,
        selectedWorkoutMethodFlow
    ) { equips, method ->
        getAvailableBodyPartsForSelectedEquipsInteractor.invoke(equips, method)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutBodyPart.defaultBodyWeightParts)

    // Takes the first available part, or FULL_BODY_BODYWEIGHT when the list is empty. It is shared
    // eagerly so onUiEvent can read .value synchronously.
    val defaultBodyPart = availableBodyParts.map {
        it.firstOrNull() ?: WorkoutBodyPart.FULL_BODY_BODYWEIGHT
    }.stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutBodyPart.FULL_BODY_BODYWEIGHT)

    // Holds the user's toggled set. The SelectBodyPart branch of onUiEvent is the only place that
    // edits the set; applyBuildWorkoutArgs replaces it whole.
    private val selectedBodyPartsFlow = MutableStateFlow(setOf<WorkoutBodyPart>())
    // The transform returns the stored set unchanged. Changes in the available parts or the
    // default only make it emit again.
    val selectedBodyParts = combine(
        selectedBodyPartsFlow,
        availableBodyParts,
        defaultBodyPart,
    ) { bodyParts: Set<WorkoutBodyPart>, available: List<WorkoutBodyPart>, default: WorkoutBodyPart ->
        bodyParts
    }.stateIn(viewModelScope, SharingStarted.Eagerly, setOf(defaultBodyPart.value))

    //Max workout time
    internal val maxWorkoutTime = selectedBodyParts.map {
        WorkoutTime.MAX
    }.stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutTime.MAX)

    //Workout time
    private val selectedWorkoutTimeFlow = MutableStateFlow(WorkoutTime.DEFAULT)    //Selected time
    val selectedWorkoutTime = combine(
        maxWorkoutTime,
        selectedWorkoutTimeFlow,
    ) { max, selected ->
        selected
    }.stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutTime.TIME_10)

    //Difficulty
    private val selectedDifficultyFlow = MutableStateFlow(WorkoutDifficulty.MEDIUM)
    // Starts at MEDIUM. selectWorkoutDifficulty and applyBuildWorkoutArgs overwrite it.
    val difficulty = selectedDifficultyFlow.asStateFlow()

    //WarmUp additional
    internal val warmUpCheckedFlow = MutableStateFlow(true)
    // Both extras start checked. The mutable flows are internal, so module code can set them
    // without going through the save methods.
    val warmUpChecked = warmUpCheckedFlow.asStateFlow()

    //CoolDown additional
    internal val coolDownCheckedFlow = MutableStateFlow(true)
    val coolDownChecked = coolDownCheckedFlow.asStateFlow()

    //User
    internal val user = getUserFlowInteractor().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    //Not recovered items
    internal val notRecoveredItems = flow {
        emit(setOf<WorkoutBodyPart>())
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, setOf<WorkoutBodyPart>())

    //Is Female
    internal val isFemale = isFemaleFlowInteractor.invoke().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    // Emits every WorkoutMethod value each time the female flag emits. Because of WhileSubscribed
    // it holds an empty list until the UI collects it, and it stops the upstream when no collector
    // remains.
    val availableWorkoutMethods = isFemaleFlowInteractor.invoke().map {
        WorkoutMethod.values().toList()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    //UI events
    private val screenEvents = MutableSharedFlow<Any>()
    // The shared flow has no replay and no buffer. An event emitted with no collector is dropped,
    // and emit suspends until the active collectors have received it.
    val screenEventsFlow = screenEvents.asSharedFlow()

    // Set only through OnResetDialogVisibilityChange.
    private val resetDialogVisibleFlow = MutableStateFlow(false)
    val resetDialogVisible = resetDialogVisibleFlow.asStateFlow()

    // Set through OnUpdateDialogVisibilityChange, which OnContinueWithLoadingClick also sends when
    // an edited workout has changed settings.
    private val updateDialogVisibleFlow = MutableStateFlow(false)
    val updateDialogVisible = updateDialogVisibleFlow.asStateFlow()

    // showWorkoutPreview sets this to true when offline. Only the cancel event sets it back to
    // false, so a retry that later succeeds leaves it true.
    private val noNetworkDialogVisibleFlow = MutableStateFlow(false)
    val noNetworkDialogVisible = noNetworkDialogVisibleFlow.asStateFlow()

    // The unlock screen is requested as soon as the view model is created, before any continue
    // click.
    init {
        launch {
            showFreemiumUnlock()
        }
        launch { initWorkoutMethod() }
    }

    // Exposes the private interactor to module code under an internal getter.
    internal val lastSelectedWorkoutMethodInteractor get() = getLastSelectedWorkoutMethodInteractor

    // Delegates to WorkoutBuilderViewModelUpdateSettingsFromChangedArgs, built with this view
    // model and invoked with viewModelScope.
    internal suspend fun updateSettingsFromChangedArgs() = WorkoutBuilderViewModelUpdateSettingsFromChangedArgs(this)(viewModelScope)

    // Builds the arguments with isChangedFlag false, so analytics reflects the current selection.
    // first() on a StateFlow returns the current equipment without waiting.
    internal suspend fun getAnalyticsData() = WorkoutBuilderAnalyticsData(
        changeWorkoutMode = isEditMode,
        workoutArgs = getBuildWorkoutArgs(false),
        equips = equipsSelected.first(),
        source = source,
    )

    // Read-modify-write of the stored settings for the current method. If the settings flow
    // completes without a value, firstOrNull yields null and nothing is written.
    internal suspend fun saveCoolDown(checked: Boolean) {
        getWorkoutBuilderSettingsInteractor.invoke(workoutMethod.value).firstOrNull()?.let {
            val newSettings = it.copy(coolDownEnabled = checked)
            setWorkoutBuilderSettingsInteractor.invoke(workoutMethod.value, newSettings)
        }
    }

    // Same pattern as saveCoolDown, changing only warmUpEnabled and keeping the other stored
    // fields.
    internal suspend fun saveWarmUp(checked: Boolean) {
        getWorkoutBuilderSettingsInteractor.invoke(workoutMethod.value).firstOrNull()?.let {
            val newSettings = it.copy(warmUpEnabled = checked)
            setWorkoutBuilderSettingsInteractor.invoke(workoutMethod.value, newSettings)
        }
    }

    // Same pattern, changing only the difficulty field under the current workoutMethod.value.
    private suspend fun saveWorkoutDifficulty(difficulty: WorkoutDifficulty) {
        getWorkoutBuilderSettingsInteractor.invoke(workoutMethod.value).firstOrNull()?.let {
            val newSettings = it.copy(difficulty = difficulty)
            setWorkoutBuilderSettingsInteractor.invoke(workoutMethod.value, newSettings)
        }
    }

    // Same pattern, storing the WorkoutTime enum itself in the settings copy.
    private suspend fun saveWorkoutTime(time: WorkoutTime) {
        getWorkoutBuilderSettingsInteractor.invoke(workoutMethod.value).firstOrNull()?.let {
            val newSettings = it.copy(time = time)
            setWorkoutBuilderSettingsInteractor.invoke(workoutMethod.value, newSettings)
        }
    }

    // The second unlock takes precedence. The first unlock screen is emitted whenever the second
    // is not needed, with no null check on its config.
    internal suspend fun showFreemiumUnlock() {
        if (needShowFreemiunUnlock_2.invoke()) {
            showFreemiumUnlock2()
        } else {
            screenEvents.emit(
                FreemiumUnlock1Screen(
                    unlockConfig = screenDataFreemiumUnlock1Interactor.invoke()
                )
            )
        }
    }

    // When expired, the payment screen is emitted only if a host id exists. Otherwise the unlock
    // screen is emitted only if its data exists, so a null from either interactor means no event
    // at all.
    private suspend fun showFreemiumUnlock2() {
        if (isExpiredFreemiunUnlock2.invoke()) {
            getInAppUnlockHostIdInteractor.invoke()?.let { hostId ->
                screenEvents.emit(
                    InAppPaymentScreen(
                        hostId = hostId
                    )
                )
            }
        } else {
            screenDataFreemiumUnlock2Interactor.invoke()?.let { unlockConfig ->
                screenEvents.emit(
                    FreemiumUnlock2Screen(
                        screenData = unlockConfig
                    )
                )
            }
        }
    }

    // Both argument objects are built before the save, with isChangedFlag true. The recommendation
    // is saved before the network check, so it is written even when the preview is then blocked by
    // the offline dialog.
    internal suspend fun showWorkoutPreview() {
        val buildArgs = getBuildWorkoutArgs(true)
        val workoutArgs = getWorkoutArgsForNavigation()

        if (shouldSaveUpdatedWorkout()) {
            saveUpdatedWorkout(
                buildArgs = buildArgs,
                workoutArgs = workoutArgs
            )
        }

        val screen = BuilderWorkoutPreviewScreen(
            destination = when (mode) {
                // EDIT and CREATE_GLOBAL share the builder-to-preview action; the
                // bottom-navigation mode uses the menu action.
                WorkoutBuilderMode.EDIT,
                WorkoutBuilderMode.CREATE_GLOBAL -> {
                    R.id.action_builder_to_workout_preview_v3
                }
                WorkoutBuilderMode.CREATE_FROM_BOTTOM_NAVIGATION -> {
                    R.id.action_menu_to_workout_preview_v3
                }
            },
            buildWorkoutArgs = buildArgs,
            workoutDetailsArgs = workoutArgs,
            isFemale = isFemale.value,
            builderSource = source
        )

        // When offline the screen is discarded. A retry runs onContinueClick again and rebuilds
        // all arguments from the current state.
        if (!networkManager.isConnected()) {
            noNetworkDialogVisibleFlow.value = true
        } else {
            screenEvents.emit(screen)
        }
    }

    // CARDIO_CIRCUIT always maps to the single full-body bodyweight part. Otherwise each key must
    // resolve to a TargetArea with a body part, or it is dropped. For example, three keys where
    // one is unknown and two share a part give one part.
    internal fun applyBuildWorkoutArgs(buildArgs: BuildWorkoutArgs) {
        val bodyParts = if (buildArgs.workoutMethod == WorkoutMethod.CARDIO_CIRCUIT) {
            setOf(WorkoutBodyPart.FULL_BODY_BODYWEIGHT)
        } else {
            buildArgs.targetAreas.mapNotNull { TargetArea.findByKey(it)?.toBodyPart() }.toSet()
        }

        // The method is set synchronously before the saves below launch. They read
        // workoutMethod.value, so the settings are written under the new method.
        selectedWorkoutMethodFlow.value = buildArgs.workoutMethod
        selectedBodyPartsFlow.value = bodyParts
        selectedDifficultyFlow.value = buildArgs.difficulty
        warmUpCheckedFlow.value = buildArgs.isWarmUpChecked
        coolDownCheckedFlow.value = buildArgs.isCoolDownChecked
        // Falls back to DEFAULT when the stored id is unknown, so a time is always applied.
        val workout = WorkoutTime.findById(buildArgs.time) ?: WorkoutTime.DEFAULT
        selectedWorkoutTimeFlow.value = workout
        // The four saves run in sequence in one coroutine, so each read-modify-write starts after
        // the previous write has been issued. The state flows above were already updated
        // synchronously.
        launch {
            saveWorkoutDifficulty(buildArgs.difficulty)
            saveWarmUp(buildArgs.isWarmUpChecked)
            saveCoolDown(buildArgs.isCoolDownChecked)
            saveWorkoutTime(workout)
        }
    }

    // Target areas are chosen in this order. FULL_BODY_BODYWEIGHT wins when both full-body parts
    // are selected, then FULL_BODY, which also depends on equipment. Otherwise the result is the
    // union of each part's areas with first-seen order kept: parts with areas [x, y] and [y, z]
    // give [x, y, z].
    private suspend fun getBuildWorkoutArgs(isChangedFlag: Boolean): BuildWorkoutArgs {
        val time = selectedWorkoutTime.value
        val selectedBodyParts = selectedBodyParts.value
        val workoutTime = selectedWorkoutTime.value
        val availableEquips = equipsSelected.value
        val targetAreas = when {
            selectedBodyParts.contains(WorkoutBodyPart.FULL_BODY_BODYWEIGHT) -> {
                convertBodyPartsToTargetZonesInteractor.getFullBodyBodyWeightTargetAreas(workoutTime, isChangedFlag)
            }

            selectedBodyParts.contains(WorkoutBodyPart.FULL_BODY) -> {
                convertBodyPartsToTargetZonesInteractor.getFullBodyTargetAreas(workoutTime, availableEquips, isChangedFlag)
            }

            else -> {
                selectedBodyParts.flatMap { it.targetAreas }.toSet().toList()
            }
        }

        // The local selectedBodyParts shadows the property, so this.selectedBodyParts reads the
        // same state flow. recommendationHash becomes the marker string whenever
        // shouldSaveUpdatedWorkout holds; otherwise it keeps the incoming hash, or null without
        // build args.
        return BuildWorkoutArgs(
            time = time.id,
            bodyParts = this.selectedBodyParts.value,
            targetAreas = targetAreas.map { it.key },
            difficulty = difficulty.value,
            isWarmUpChecked = warmUpChecked.value,
            isCoolDownChecked = coolDownChecked.value,
            workoutMethod = selectedWorkoutMethodFlow.value,
            recommendationHash = if (shouldSaveUpdatedWorkout()) "changed_workout" else buildArgs?.recommendationHash,
            workoutType = if (isEditMode) {
                selectedWorkoutMethodFlow.value.toWorkoutTypeData()
            } else {
                WorkoutTypeData.BUILDER
            }
        )
    }

    // Existing args are copied with their first two constructor fields set to null. Without args,
    // a fresh default dated today is used. The female preview URL is filled in only when no
    // preview URL is set. isFemale stays false until its interactor emits.
    private suspend fun getWorkoutArgsForNavigation(): WorkoutDetailsArgs {
        val isFemale = isFemale.first()
        return (workoutArgs?.copy(null, null) ?: defaultWorkoutArgs).let { args ->
            if (args.workoutPreviewUrl == null && isFemale) {
                args.copy(
                    workoutPreviewUrl = FEMALE_PREVIEW_URL
                )
            } else {
                args
            }
        }
    }

    // Dispatches every UI event. Dialog flags and body-part toggles change synchronously; settings
    // changes and navigation run in launched coroutines.
    fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.CheckedCoolDown -> {
                checkedCoolDown(uiEvent.checked)
            }

            is UiEvent.CheckedWarmUp -> {
                checkedWarmUp(uiEvent.checked)
            }

            is UiEvent.SelectBodyPart -> {
                // An unknown key matches no part and is ignored.
                val part = WorkoutBodyPart.values().firstOrNull {
                    it.key == uiEvent.key
                } ?: return

                // The branches work on a mutable copy, and the first match wins. With default D
                // and parts A and B: from {D}, tapping A gives {A}. Tapping A again empties the
                // set, which becomes {D}. Tapping D while {A} is selected clears the set back to
                // {D}.
                with(selectedBodyPartsFlow.value.toMutableSet()) {
                    if (this.contains(part)) remove(part)
                    else add(part)

                    val default = defaultBodyPart.value
                    // The full-body entries are left out of the comparison list, so selecting
                    // every specific part collapses the set back to the default.
                    val availableBodyParts = availableBodyParts.value.toMutableList()
                    availableBodyParts.remove(WorkoutBodyPart.FULL_BODY)
                    availableBodyParts.remove(WorkoutBodyPart.FULL_BODY_BODYWEIGHT)
                    when {
                        this.isEmpty() -> {
                            add(default)
                        }

                        this.contains(default) && part != default -> {
                            remove(default)
                        }

                        this.containsAll(availableBodyParts) || part == default -> {
                            clear()
                            add(default)
                        }
                    }

                    // A new set is assigned. An equal set does not make the state flow emit.
                    selectedBodyPartsFlow.value = this
                }
            }

            is UiEvent.SelectWorkoutDifficulty -> {
                selectWorkoutDifficulty(uiEvent.value)
            }

            is UiEvent.SelectWorkoutTime -> {
                selectWorkoutTime(uiEvent.value)
            }

            is UiEvent.SetWorkoutMethod -> {
                setWorkoutMethod(uiEvent.type)
            }

            UiEvent.ResetSettingsFromChangedArgs -> {
                resetSettingsFromChangedArgs()
            }

            UiEvent.UpdatePlanSettings -> {
                updatePlanSettings()
            }

            UiEvent.OnScreenLoad -> {
                trackScreenLoad()
            }

            UiEvent.OnContinueClick -> {
                onContinueClick(isRetry = false)
            }

            UiEvent.OnContinueWithLoadingClick -> {
                // Only an edited workout whose tracked settings changed, and whose method is
                // neither circuit type, asks for confirmation. Body-part-only changes are not part
                // of isChangedFromArgs, so they go straight to the continue path.
                if (isEditMode &&
                    isChangedFromArgs() &&
                    workoutMethod.value != WorkoutMethod.CARDIO_CIRCUIT &&
                    workoutMethod.value != WorkoutMethod.RECOVERY_CIRCUIT
                ) {
                    onUiEvent(UiEvent.OnUpdateDialogVisibilityChange(true))
                } else {
                    onUiEvent(UiEvent.OnContinueClick)
                }
            }

            is UiEvent.OnResetDialogVisibilityChange -> {
                resetDialogVisibleFlow.value = uiEvent.visible
            }

            is UiEvent.OnUpdateDialogVisibilityChange -> {
                updateDialogVisibleFlow.value = uiEvent.visible
            }

            UiEvent.OnNoNetworkDialogRetryClick -> {
                onContinueClick(isRetry = true)
            }

            UiEvent.OnNoNetworkDialogCancelClick -> {
                noNetworkDialogVisibleFlow.value = false
            }

            UiEvent.OnNoNetworkDialogShowed -> {
                // Tracks the exception when the UI reports the dialog as shown, not when the flag
                // was set.
                NoInternetDomainException().trackWith(
                    tracker = analyticsTracker.analyticsTracker,
                    source = "Workout Creator",
                )
            }
        }
    }

    // The state changes inside the launch before the save, so the checkbox reflects the new value
    // even if the stored settings cannot be read.
    private fun checkedCoolDown(checked: Boolean) {
        launch {
            coolDownCheckedFlow.value = checked
            saveCoolDown(checked)
        }
    }

    private fun checkedWarmUp(checked: Boolean) {
        launch {
            warmUpCheckedFlow.value = checked
            saveWarmUp(checked)
        }
    }

    // Same set-then-save order as the checkbox handlers.
    private fun selectWorkoutDifficulty(difficulty: WorkoutDifficulty) {
        launch {
            selectedDifficultyFlow.value = difficulty
            saveWorkoutDifficulty(difficulty)
        }
    }

    private fun selectWorkoutTime(time: WorkoutTime) {
        launch {
            selectedWorkoutTimeFlow.value = time
            saveWorkoutTime(time)
        }
    }

    // Does nothing in create modes, where there are no build args. applyBuildWorkoutArgs then
    // launches its own saves.
    private fun resetSettingsFromChangedArgs() {
        launch {
            buildArgs?.let { applyBuildWorkoutArgs(it) }
        }
    }

    // Runs the imported updatePlanSettings extension with showProgress set to true.
    private fun updatePlanSettings() {
        launch(showProgress = true) {
            updatePlanSettingsExt()
        }
    }

    private fun trackScreenLoad() {
        launch {
            analyticsTracker.trackScreenLoad(getAnalyticsData())
        }
    }

    // First clicks and retries are tracked as separate events. Then either the unlock screen or
    // the preview follows, and both go through screenEvents.
    internal fun onContinueClick(isRetry: Boolean) {
        launch {
            if (isRetry) {
                analyticsTracker.trackNoInternetRetry(data = getAnalyticsData())
            } else {
                analyticsTracker.trackSetupClick(data = getAnalyticsData())
            }

            if (needShowFreemiunUnlock.invoke()) {
                showFreemiumUnlock()
            } else {
                showWorkoutPreview()
            }
        }
    }

    // In create modes this is always false. In edit mode it is true when a tracked setting
    // differs, or when the selected body-part set differs from the incoming one. For example, the
    // same time with one extra part gives true.
    private fun shouldSaveUpdatedWorkout(): Boolean {
        if (isChangedFromArgs()) {
            return true
        }
        if (isEditMode) {
            val args = buildArgs ?: return false
            return args.bodyParts != selectedBodyParts.value
        }
        return false
    }

    // Compares five fields only; time is compared by id. Body parts are checked separately in
    // shouldSaveUpdatedWorkout.
    private fun isChangedFromArgs(): Boolean {
        if (!isEditMode) return false

        val args = buildArgs ?: return false

        return  args.workoutMethod != workoutMethod.value ||
                args.time != selectedWorkoutTime.value.id ||
                args.difficulty != difficulty.value ||
                args.isWarmUpChecked != warmUpChecked.value ||
                args.isCoolDownChecked != coolDownChecked.value
    }

    // The recommendation is built positionally from both argument objects. Target-area keys that
    // do not resolve are dropped. The local entry for the workout date is removed before the new
    // one is saved under that same date.
    private suspend fun saveUpdatedWorkout(
        buildArgs: BuildWorkoutArgs,
        workoutArgs: WorkoutDetailsArgs,
    ) {
        val recommendation = WorkoutRecommendation(
            buildArgs.recommendationHash,
            buildArgs.time,
            buildArgs.workoutType,
            buildArgs.workoutMethod,
            true,
            buildArgs.isWarmUpChecked,
            buildArgs.isCoolDownChecked,
            WorkoutCategory.MAIN,
            buildArgs.difficulty,
            buildArgs.targetAreas.mapNotNull { TargetArea.findByKey(it) },
            null,
            workoutArgs.itemPreviewUrl,
            workoutArgs.workoutPreviewUrl,
            workoutArgs.challengeId,
            workoutArgs.challengePosition,
            workoutArgs.workoutName,
            workoutArgs.localWorkoutName,
            buildArgs.backendEquips,
            workoutArgs.description,
            workoutArgs.allEquipmentPrioritization,
            workoutArgs.bmiGroup
        )

        removeLocalWorkoutRecommendationByDateInteractor.removeByDate(
            date = workoutArgs.workoutDate
        )
        saveWorkoutRecommendationInteractor.invoke(
            recommendation = recommendation,
            date = workoutArgs.workoutDate
        )
    }

    // The synchronous set drives the equipment and body-part recomputation at once. Only the
    // last-method persistence is launched, and the selected body parts are left untouched.
    internal fun setWorkoutMethod(method: WorkoutMethod) {
        selectedWorkoutMethodFlow.value = method

        launch {
            setLastSelectedWorkoutMethodInteractor.invoke(method = method)
        }
    }

    companion object {
        /**
         * Used only when a female user's arguments carry no preview URL.
         */
        private const val FEMALE_PREVIEW_URL = "https://cdn.example/previews/custom-workout-preview.png"

        /**
         * LocalDate.now() is evaluated on each access, so this date is the day the arguments
         * are used.
         */
        private val defaultWorkoutArgs: WorkoutDetailsArgs get() = WorkoutDetailsArgs(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "Workout Creator",
            LocalDate.now(),
            WorkoutSource.BUILDER,
            null,
            null,
            previewResId = null,
            isFirstWorkout = false,
        )
    }
}
