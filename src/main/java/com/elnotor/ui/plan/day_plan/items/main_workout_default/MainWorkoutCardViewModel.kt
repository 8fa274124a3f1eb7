/*
 * Backs one workout card in the day plan: Compose obtains it through inject(), which reaches the
 * Hilt assisted factory via the application entry point and keeps one instance per source and
 * workout. On creation it calls its interactors once, then writes the whole card state into
 * uiState in a single update. UI events enter through handleEvent and leave as one-shot effects on
 * the effects flow: navigation to the workout or editing. Opening a workout reads the image holder
 * from uiState, so it depends on that first update having run.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default

import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import com.elnotor.domain.interactors.workout.ShouldShowAiGeneratedTagInteractor
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.challenge_workout.OpenChallengeWorkoutData
import com.elnotor.ui.plan.day_plan.items.main_workout_default.model.OpenMainWorkoutDefaultData
import com.elnotor.ui.plan.day_plan.items.main_workout_default.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.main_workout_default.model.UiEvent
import com.elnotor.ui.plan.day_plan.items.main_workout_default.model.UiState
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

import tech.torravel.fitapps_arch.BaseViewModel

/**
 * workoutSource and workout are fixed per card by the assisted factory, while the interactors come
 * from the Hilt graph.
 */
class MainWorkoutCardViewModel @AssistedInject constructor(
    @Assisted private val workoutSource: WorkoutSource,
    @Assisted("workout") private val workout: WorkoutRecommendation,
    isFemaleFlowInteractor: IsFemaleFlowInteractor,
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val isFirstWorkoutEnabledInteractor: IsFirstWorkoutFlowEnabledInteractor,
    private val shouldShowAiGeneratedTagInteractor: ShouldShowAiGeneratedTagInteractor,
) : BaseViewModel() {

    /**
     * The state stays at DEFAULT until every suspending call in init has returned.
     */
    private val mutableUiState = MutableStateFlow(UiState.DEFAULT)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing collects is lost; the one-slot buffer lets
     * tryEmit succeed past a slow collector, and a further effect is dropped while the slot is
     * full.
     */
    private val mutableEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val effects: SharedFlow<UiEffect> = mutableEffects.asSharedFlow()

    init {
        launch {
            // The first-workout flag feeds the border, title, description and image together.
            val isFirstWorkout = isFirstWorkoutEnabledInteractor()
            val isAddExercisesVisible = workout.targetAreas.isNotEmpty()
            // Only the first user value counts; a null user or a null w2aBranch gives false, so
            // the title does not use the remote name.
            val isAiTagEnabled = getUserFlowInteractor().first()
                ?.w2aBranch != null
            val isAiGeneratedTagVisible = shouldShowAiGeneratedTagInteractor()

            // For example, source MAIN on a first workout shows the gradient border and allows
            // renaming; source CHALLENGE hides edit even for an unassigned workout, and start
            // shows only when targetAreas is non-empty.
            mutableUiState.update { currentState ->
                currentState.copy(
                    showGradientBorder = isFirstWorkout && workoutSource == WorkoutSource.MAIN,
                    editVisible = workout.isUnassigned && workoutSource != WorkoutSource.CHALLENGE,
                    startVisible = isAddExercisesVisible,
                    title = UiState.TitleHolder(
                        workoutRecommendationLocalName = workout.localName,
                        workoutRecommendationName = workout.name,
                        workoutType = workout.workoutType,
                        isFirstWorkout = isFirstWorkout,
                        useRemoteName = isAiTagEnabled,
                        renamingFirstWorkoutAllowed = workoutSource == WorkoutSource.MAIN,
                    ),
                    description = UiState.DescriptionHolder(
                        targetAreasResIds = workout.targetAreas
                            .map { it.toBodyPart().titleRes }
                            .toPersistentList(),
                        workoutType = workout.workoutType,
                        isFirstWorkout = isFirstWorkout,
                    ),
                    duration = UiState.DurationHolder(
                        workoutTime = workout.workoutTime,
                    ),
                    asyncImage = getAsyncImage(workout, isFirstWorkout, workout.workoutType.isHomeWorkout),
                    isAiGenerated = isAiGeneratedTagVisible,
                )
            }
        }
    }

    /**
     * Challenge cards open with the bare workout; other sources pass a copy carrying the entered
     * name and the resolved icon.
     */
    fun onStartWorkout(event: UiEvent.OnStartWorkout) {
        launch {
            val data: BaseOpenWorkoutData = if (workoutSource == WorkoutSource.CHALLENGE) {
                OpenChallengeWorkoutData(workout)
            } else {
                val name = event.localName
                val source = workoutSource
                val isFirstWorkout = isFirstWorkoutEnabledInteractor()
                // When the workout has no previewResId, its workout type's icon is used instead.
                val workoutImgRes = workout.previewResId ?: workout.workoutType.iconRes
                OpenMainWorkoutDefaultData(
                    modifiedWorkout = workout.copy(
                        localName = name,
                        completionId = uiState.value.asyncImage.resolvedIconRes
                    ),
                    localName = name,
                    workoutSource = source,
                    isFirstWorkoutFlow = isFirstWorkout,
                    previewResId = workoutImgRes
                )
            }
            // The result of tryEmit is not checked; see the buffer rule on mutableEffects.
            mutableEffects.tryEmit(UiEffect.NavigateToWorkout(data))
        }
    }

    /**
     * Start and card clicks open the workout; an edit click hands the card's name and workout on.
     */
    fun handleEvent(event: UiEvent) {
        // Both click events are handed over as UiEvent.OnStartWorkout, which supplies the
        // localName used when opening.
        when (event) {
            is UiEvent.OnStartClick -> onStartWorkout(event)
            is UiEvent.OnCardClick -> onStartWorkout(event)
            is UiEvent.OnEditClick -> mutableEffects.tryEmit(UiEffect.EditWorkout(event.localName, workout))
        }
    }

    private suspend fun isUserBeginner(): Boolean {
         // Suspends until a non-null user arrives; a missing fitness level counts as BEGINNER, so
         // null yields true.
         val user = getUserFlowInteractor().filterNotNull().first()
         return (user.fitnessLevel ?: FitnessLevel.BEGINNER) == FitnessLevel.BEGINNER
    }

    private suspend fun getAsyncImage(
        workout: WorkoutRecommendation,
        isFirstWorkout: Boolean,
        isHomeWorkout: Boolean
    ): UiState.AsyncImageHolder {
        // Because this waits for a non-null user, init's state update is held back until one is
        // emitted.
        val isUserBeginner = isUserBeginner()
        return UiState.AsyncImageHolder(
            url = workout.itemPreviewUrl,
            workoutTypeIconRes = workout.workoutType.iconRes,
            firstHomeWorkout = isFirstWorkout && isHomeWorkout,
            isBeginner = isUserBeginner
        )
    }

    companion object {
        /**
         * The card's view model, built through the Hilt entry point and kept per source and workout
         * in the current ViewModelStoreOwner.
         */
        @Composable
        fun inject(workoutSource: WorkoutSource, workout: WorkoutRecommendation): MainWorkoutCardViewModel {
            val context = LocalContext.current.applicationContext
            // The entry point is looked up once per application context and reused across
            // recompositions.
            val entryPoint = remember(context) {
                EntryPointAccessors.fromApplication(context, MainWorkoutCardViewModelFactoryEntryPoint::class.java)
            }
            // The key combines source and workout.hashCode(), so cards with the same source and
            // equal hashes share one instance, while a changed workout gets a new one.
            return viewModel(
                key = "main_workout_${workoutSource}_${workout.hashCode()}",
                factory = AssistedViewModelProviderFactory(entryPoint, workoutSource, workout)
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted workoutSource: WorkoutSource,
            @Assisted("workout") workout: WorkoutRecommendation
        ): MainWorkoutCardViewModel
    }

    /**
     * Lets non-Hilt code fetch the assisted factory from the application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MainWorkoutCardViewModelFactoryEntryPoint {
        /**
         * AssistedViewModelProviderFactory calls create on this factory with the card's source and
         * workout.
         */
        fun factory(): MainWorkoutCardViewModel.Factory
    }
}
