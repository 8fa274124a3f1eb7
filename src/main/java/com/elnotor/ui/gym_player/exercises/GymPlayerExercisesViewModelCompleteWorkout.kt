/*
 * Finishes a workout by reading the workout args and units and turning completed rounds into
 * ExerciseCompletionData. It sends this with the workout metadata through
 * setWorkoutCompletedInteractor, then emits a screen effect chosen by remote flags and tracks the
 * finish. The report is sent before the effect is emitted, so navigation starts only after the
 * interactor call returns.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.data.network.request.ExerciseCompletionData
import com.elnotor.data.remote_config.isFeatureEnabled
import com.elnotor.data.remote_config.model.FeatureFlag
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.WorkoutTypeData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.data.units.time.Millis
import tech.torravel.fitapps_core.extention.emitValue

internal suspend fun GymPlayerExercisesViewModel.completeWorkout() {
    val workoutArgs = workoutArgsFlow.filterNotNull().first()

    val workoutId = workoutArgs.workoutId
    // Completed block ids come from the same rounds that feed the completion list below.
    val completedBlocks = roundsData.value.getCompletedRoundIndices().toList()
    val workoutNumber = workoutArgs.workoutNumber
    val unit = currentUserUnits.first()

    // Each completed round gives one entry, and its duration is the block's value from
    // blockCompletion, which may be null.
    val completion = roundsData.value.flatMap { (blockId, rounds) ->
        val durationInSeconds = blockCompletion.value[blockId]
        rounds
            .filter { it.isCompleted }
            .mapNotNull {
                // Rounds with no repetitions, weight or duration carry nothing to report and are
                // skipped.
                if (listOfNotNull(it.repetitions, it.weight, durationInSeconds).isEmpty()) return@mapNotNull null
                ExerciseCompletionData(
                    blockId,
                    durationInSeconds,
                    it.weight?.toFloat().let { weight ->
                        if (unit != Units.METRIC) weight?.times(0.45359236f) else weight
                    },
                    it.repetitions
                )
            }
    }

    val workoutSource = workoutArgs.source
    // The elapsed time passes through Millis.toSeconds before it is reported as a whole number of
    // seconds.
    val durationInSeconds = Millis.toSeconds(getElapsedTime()).toInt()
    val workoutMethod = workoutArgs.method
    val caloriesBurned = exercisesCalories.value.toInt()
    val workoutTypeData = workoutArgs.typeData
    val name = workoutArgs.name
    val bodyParts = workoutArgs.targetAreas
    val location = workoutArgs.location
    val level = workoutArgs.difficulty
    val isSuggestedWorkout = workoutArgs.isSuggestedWorkout
    val concept = workoutArgs.concept
    val eTag = workoutArgs.eTag
    val suggestedWorkoutId = workoutArgs.suggestedWorkoutId

    val completionParams = SetWorkoutCompletedInteractor.Params(
        workoutId = workoutId,
        workoutNumber = workoutNumber,
        source = workoutSource,
        method = workoutMethod,
        typeData = workoutTypeData,
        name = name,
        bodyParts = bodyParts,
        location = location,
        level = level,
        isSuggestedWorkout = isSuggestedWorkout,
        aiSuggestedWorkoutPurpose = concept,
        eTag = eTag,
        suggestedWorkoutId = suggestedWorkoutId,
        completedBlocks = completedBlocks,
        rounds = completion,
        durationInSeconds = durationInSeconds,
        caloriesBurned = caloriesBurned
    )

    setWorkoutCompletedInteractor(completionParams)

    // toSet removes target areas that map to the same body part.
    val muscleIds = workoutArgs.targetAreas.map { it.toBodyPart() }.toSet().toList()
    // The summary lists only items with at least one completed round.
    val summaryItems = summaryItems.value.filter { item -> item.rounds.any { it.isCompleted } }

    // The feedback flag takes priority, and only when it is off does the summary flag choose
    // between the v3 and older summary screens.
    val screenEffect = if (isFeatureEnabled(featureFlagsRemoteConfig, FeatureFlag.WORKOUT_FEEDBACK)) {
        UiEffect.OpenFeedbackScreen(
            workoutParams = workoutArgs,
            summaryItems = summaryItems,
            muscleIds = muscleIds,
            isFromExercisesBuilder = workoutArgs.typeData == WorkoutTypeData.BUILDER,
            showFeedbackOnboarding = workoutArgs.showFeedbackOnboarding,
        )
    } else {
        if (featureFlagsRemoteConfig.getStringValue(FeatureFlag.WORKOUT_SUMMARY) == "v3") {
            UiEffect.OpenSummaryScreen(
                workoutParams = workoutArgs,
                summaryItems = summaryItems,
                muscleIds = muscleIds,
                showFeedbackOnboarding = workoutArgs.showFeedbackOnboarding,
            )
        } else {
            UiEffect.OpenSummaryOldScreen(
                workoutParams = workoutArgs,
                summaryItems = summaryItems,
                muscleIds = muscleIds,
            )
        }
    }

    uiEffects.emitValue(screenEffect)

    trackTrainingComplete("finish")
}
