package com.elnotor.ui.home_player.training

import android.view.Window
import androidx.annotation.VisibleForTesting
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.ui.home_player.training.RestController.SideEffect
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_arch.mvi.MviViewModel

@HiltViewModel
class NewHomePlayerTrainingViewModel @Inject constructor(
    @VisibleForTesting private val workoutPlayer: WorkoutPlayer,
    private val workoutPlayerEndedChecker: WorkoutPlayerService.EndedChecker,
    private val buildWorkoutArgsUseCase: BuildWorkoutArgsUseCase,
    private val openShareBottomSheetInteractor: OpenShareBottomSheetInteractor,
    private val createPostUseCase: CreatePostUseCase,
    private val homePlayerRepo: HomePlayerRepo,
    private val saveWorkoutUseCase: SaveWorkoutUseCase,
    private val changeSettingsUseCase: ChangeSettingsUseCase,
    private val updateProgressInteractor: UpdateProgressInteractor,
    private val clearGeneratedVideosInteractor: ClearGeneratedVideosInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val rateUsInteractor: RateUsInteractor,
    private val completeWorkoutInteractor: CompleteWorkoutInteractor,
    private val setUserStatsAfterWorkoutCompletedUseCase: SetUserStatsAfterWorkoutCompletedUseCase,
    private val updatePersonalRecordsUseCase: UpdatePersonalRecordsUseCase,
    private val getWorkoutPreviewUseCase: GetWorkoutPreviewUseCase,
    private val getWorkoutFeelingInitialValuesUseCase: GetWorkoutFeelingInitialValuesUseCase,
    private val getWorkoutCompletedCountUseCase: GetWorkoutCompletedCountUseCase,
    private val calculateBurnedCaloriesUseCase: CalculateBurnedCaloriesUseCase,
) : MviViewModel<UiState, Event, UiEffect>(UiState()) {

    private val workoutDataState: StateFlow<WorkoutData?> get() = TODO("Not yet implemented")

    init {
        TODO("Not yet implemented")
    }

    override fun handleEvent(event: Event) {
        TODO("Not yet implemented")
    }

    fun onPlayListReady(playerController: PlayerController, window: Window): Flow<Boolean> {
        TODO("NOT IMPLEMENTED")
    }

    fun nextSequence() {}
    fun prevSequence() {}
    fun getCroppedVideoState() = Unit
    fun setProgressByBlockDuration(currentPositionSec: Int, currentIndex: Int) {}
    fun setCurrentExerciseChanged(exerciseIndex: Int) {}

    private fun onCompleteWorkout(isFirstStart: Boolean) = Unit

    fun getExercisesPlaylist(isFromMenu: Boolean): List<Pair<Exercise, WorkoutBlock>> = TODO()

    private suspend fun calculateCalories(exercises: List<Exercise>, workoutMethod: WorkoutMethod): Int = TODO()

    private suspend fun setWorkoutCompleted(
        exercises: List<Exercise>,
        workoutArgs: WorkoutArgs,
        calories: Int,
    ): Unit = TODO()

    private suspend fun sentOpenSummaryScreenEffect(
        scope: MviViewModel<UiState, Event, UiEffect>.ModificationScope,
        exercises: List<Exercise>,
        workoutArgs: WorkoutArgs,
        calories: Int,
        isFromMenu: Boolean,
    ): Unit = TODO()

    private object DimmingDurationUpdate : (UiState) -> UiState {
        // Only the dimmed flag is reset. The rest of the player state is kept.
        override fun invoke(state: UiState): UiState =
            state.copy(playerUiState = state.playerUiState.copy(isDimmed = false))
    }

    private class RestEffectCollector(
        private val viewModel: NewHomePlayerTrainingViewModel,
    ) : FlowCollector<SideEffect> {
        override suspend fun emit(value: SideEffect) {
            // Checks for cancellation before each dispatch, so an effect that arrives after the
            // collecting scope is cancelled never reaches handleEvent.
            currentCoroutineContext().ensureActive()
            val event = when (value) {
                is SideEffect.OnRestTimeDecrement -> Event.OnRestTimeDecrement
                is SideEffect.OnRestInit -> Event.OnRestInit
                is SideEffect.OnRestTimerStart -> Event.OnRestStart(value.timeSec)
                is SideEffect.OnRestFinished -> Event.OnRestFinished
            }

            viewModel.handleEvent(event)
        }
    }

    private class HandleControllerSideEffects(
        private val sideEffects: Flow<SideEffect>,
        private val isInitialLoad: Boolean,
        private val viewModel: NewHomePlayerTrainingViewModel,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            // On initial load only the first side effect is handled and collection then ends.
            // Later loads keep handling every effect until the scope is cancelled.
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
        /**
         * Only the recent-navigation flag is cleared. Every other state field is copied unchanged.
         */
        override fun invoke(state: UiState): UiState {
            return state.copy(
                navigateActionOccurredRecently = false,
            )
        }
    }

    private class PlaylistsByBlocksCollector(
        private val collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>,
    ) : FlowCollector<List<WorkoutBlock>> {
        /**
         * Each exercise is repeated back to back rather than the whole block being looped. For
         * example, loopCount 3 and exercises [A, rest, B] give [A, A, A, rest, B, B, B]. With
         * loopCount 0 only rests remain, and a negative loopCount makes List throw. Blocks that
         * are equal collapse into one map key, and the last one wins.
         */
        override suspend fun emit(value: List<WorkoutBlock>) {
            // Rest exercises appear once, the others are repeated for every loop of their block
            val result = value.associateWith { block ->
                block.exercises.flatMap { exercise ->
                    List(if (exercise.isRest) 1 else block.loopCount) { exercise }
                }
            }

            collector.emit(result)
        }
    }

    private class PlaylistsByBlocksFlow(
        private val flow: Flow<List<WorkoutBlock>>
    ) : Flow<Map<WorkoutBlock, List<Exercise>>> {
        override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>) {
            // Nothing runs until collected. Each upstream block list is regrouped and emitted in
            // order, once per emission.
            flow.collect(PlaylistsByBlocksCollector(collector))
        }
    }

    private object ExerciseWithBlockType : (Pair<Exercise, WorkoutBlock>) -> Pair<Exercise, BlockType> {
        override fun invoke(value: Pair<Exercise, WorkoutBlock>): Pair<Exercise, BlockType> {
            // Only the block's type is kept, and the rest of the block is dropped.
            return value.first to value.second.blockType
        }
    }

    private class BlockTypeFilter(
        private val blockType: BlockType
    ) : (Pair<Exercise, WorkoutBlock>) -> Boolean {
        /**
         * Rest entries are excluded even when their block matches the requested type.
         */
        override fun invoke(value: Pair<Exercise, WorkoutBlock>) =
            value.second.blockType == blockType && !value.first.isRest
    }

    /**
     * Every instance gets the same fixed tag.
     */
    private object TagProvider : (MviViewModel<*, *, *>) -> String {
        override fun invoke(viewModel: MviViewModel<*, *, *>): String {
            return "HomePlayerVM"
        }
    }

    private class CompleteWorkoutAction(
        private val viewModel: NewHomePlayerTrainingViewModel,
        private val isFromMenu: Boolean,
    ) : suspend MviViewModel<UiState, Event, UiEffect>.ModificationScope.(CoroutineScope) -> Unit {
        override suspend fun invoke(
            scope: MviViewModel<UiState, Event, UiEffect>.ModificationScope,
            coroutineScope: CoroutineScope,
        ) {
            // Suspends until workout data is available, then uses only that first non-null value.
            val workoutData = viewModel.workoutDataState.filterNotNull().first()
            val saveFormat = workoutData.buildWorkoutArgs.workoutMethod

            // The same playlist list feeds the calorie count, the saved completion and the
            // summary, so all three agree on the exercises.
            val total = viewModel.getExercisesPlaylist(isFromMenu).map { it.first }
            val calculateResult = viewModel.calculateCalories(total, saveFormat)

            // The generated video directory is deleted before completion is recorded. If a later
            // step throws, the videos are already gone.
            with(viewModel.clearGeneratedVideosInteractor.filesManager) {
                val videoDir = getVideoDir()
                deleteDirectory(videoDir)
            }

            // Completing a workout is reported to the rate-us flow as a critical event.
            viewModel.rateUsInteractor.set(RateUsInteractor.RateUsAction.CriticalEvent)

            // The summary effect is sent only after setWorkoutCompleted returns. If that call
            // throws, no summary is opened.
            viewModel.setWorkoutCompleted(total, workoutData.buildWorkoutArgs, calculateResult)
            viewModel.sentOpenSummaryScreenEffect(
                scope,
                total,
                workoutData.buildWorkoutArgs,
                calculateResult,
                isFromMenu,
            )
        }
    }
}
