/*
 * Starts the exercise at a given playlist index. It first reports a start event for the exercise
 * the model currently holds, unless that is a rest, tagged with flags for the kind of block
 * containing it. It then resolves the exercise at startIndex and the one after it, builds the
 * "what's next" preview from the successor, and passes all of it to a single state change. The
 * exercise at startIndex must resolve, or requireNotNull throws IllegalArgumentException before
 * any state is changed.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal suspend fun MviViewModel<UiState, Event, UiEffect>.ModificationScope.startExerciseFromIndex(model: NewHomePlayerTrainingViewModel, blockExercises: Map<WorkoutBlock, List<Exercise>>, startIndex: Int) {
    val tracker2 = model.analyticsTracker
    val currentExercise = model.getCurrentExercise()
    val workout = model.exercisesFlow.value
    // Rests produce no analytics event; the lookup and state change below run either way.
    if (!currentExercise.isRest()) {
        // A playback position of 0 is passed because the exercise is only now starting.
        val analyticsParams = tracker2.buildExerciseParams(currentExercise, 0L)
        // Block of the workout that contains the current exercise
        val exerciseBlock = workout.firstOrNull { block -> block.exercises.any { it.id == currentExercise.id } }
        val blockType: BlockType? = exerciseBlock?.blockType
        // At most one of the three flags is true; all are false when no block contains the
        // exercise (blockType null) or the block has some other type.
        val eventProperties = buildMap<String, Any?> {
            putAll(analyticsParams)
            put("is_cool_down", blockType == BlockType.COOL_DOWN)
            put("is_warm_up", blockType == BlockType.WARM_UP)
            put("is_main", blockType == BlockType.TRAINING)
        }
        val eventName = "player__exercise__start"
        tracker2.analyticsTracker.track(CustomProductEvent(eventName, eventProperties))
    }
    val model2 = model
    val startExerciseInfo: Pair<Exercise, WorkoutBlock> = requireNotNull(NewHomePlayerTrainingViewModel.findExerciseByIndex(model2, blockExercises, startIndex))
    val startExercise = startExerciseInfo.first
    val startExerciseBlock = startExerciseInfo.second
    // This is null when startIndex is the last entry, which selects EndOfWorkout below.
    val nextExerciseInfo: Pair<Exercise, WorkoutBlock>? = NewHomePlayerTrainingViewModel.findExerciseByIndex(model2, blockExercises, startIndex + 1)
    val currentPlayerExerciseInfo: PlayerExerciseInfo = NewHomePlayerTrainingViewModel.obtainCurrentPlayerExerciseInfo(model2, startExercise, startExerciseBlock, startIndex)
    val exercise = nextExerciseInfo?.first
    val workoutBlock = nextExerciseInfo?.second
    // For example, with startIndex 3: an entry at 4 that is a rest gives Rest(4), any other entry
    // at 4 gives Exercise(4, ...), and no entry at 4 gives EndOfWorkout. The block is non-null
    // whenever the pair exists.
    val newWhatsNextInfo: WhatsNextInfo = if (exercise == null) WhatsNextInfo.EndOfWorkout else if (exercise.isRest()) WhatsNextInfo.Rest(startIndex + 1) else WhatsNextInfo.Exercise(startIndex + 1, exercise.id, exercise.name, exercise.imgUrl, exercise.exerciseVideo?.filePath, NewHomePlayerTrainingViewModel.isSymmetricalForBlock(exercise, workoutBlock!!))
    // During a rest the block of the following exercise is shown
    val currentBlock = if (startExercise.isRest()) nextExerciseInfo?.second else startExerciseBlock
    // Everything resolved above is handed to one state transform, so the UI receives the block,
    // the current exercise info, the index and the preview in a single update.
    changeState(NewHomePlayerTrainingViewModelStartExercise11(model, currentBlock, currentPlayerExerciseInfo, blockExercises, startIndex, newWhatsNextInfo))
}
