/*
 * Finishes a gym-player workout from the state held by GymPlayerViewModel. It waits for the
 * workout arguments, builds per-round completion data from the recorded rounds and logged blocks,
 * and passes all of it to the completion interactor. It then chooses one result screen by
 * remote-config flags, emits it as a UI effect, and finally logs a training-complete event. Each
 * step reads the model's flow values as they are at that moment.
 */
package com.elnotor.ui.gym_player

import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.workout.SetWorkoutCompletedInteractor
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.ExerciseCompletionData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitValue

/**
 * Takes the view model, whose flows, remote config and interactor supply every input and receive
 * every output.
 */
class CompleteWorkoutCoroutine(
    private val model: GymPlayerViewModel,
) {

    suspend operator fun invoke() {
        // Suspends until the args flow holds a non-null value, then uses that first one.
        val args = model.workoutArgsFlow.filterNotNull().first()
        val workoutId = args.workoutId
        val workoutName = args.workoutName
        val completedExerciseIds = GymPlayerViewModel.getCompletedExerciseIds(model.roundsData.value).toList()
        val currentUnit = model.unitsFlow.first()
        // Builds one entry per kept round, so an exercise with three kept rounds yields three
        // entries sharing the same exerciseId and loggedBlock.
        val exercisesData = model.roundsData.value.flatMap { (exerciseId, roundsData) ->
            val exerciseLoggedBlock = model.loggedBlocks.value[exerciseId]
            // A round is kept only if it is completed and has a weight, has repetitions, or
            // belongs to an exercise with a logged block; a completed round with none of these is
            // dropped.
            roundsData.mapNotNull rounds@{ round ->
                if (round.isCompleted && (round.weight != null || round.repetitions != null || exerciseLoggedBlock != null)) {
                    // non-metric weights are converted from pounds to kilograms
                    val convertedWeight = when (currentUnit) {
                        // Example: a weight of 100 under any non-METRIC unit becomes about 45.36;
                        // a null weight stays null in both branches.
                        Units.METRIC -> round.weight?.toFloat()
                        else -> round.weight?.toFloat()?.let { it * 0.45359236f }
                    }
                    ExerciseCompletionData(
                        exerciseId = exerciseId,
                        loggedBlock = exerciseLoggedBlock,
                        weight = convertedWeight,
                        repetitions = round.repetitions
                    )
                } else {
                    null
                }
            }
        }
        val workoutSource = args.workoutSource
        // Measured elapsed time in minutes, sent as workoutDurationMinutes next to the planned
        // args.workoutTime, which is passed as workoutDuration.
        val workoutDuration = model.getElapsedTime().toMinutes().toInt()
        val caloriesBurned = model.exercisesCalories.value.toInt()
        // Completion is submitted before any result screen is emitted, so the navigation effects
        // below follow the save request.
        model.setWorkoutCompletedInteractor(
            SetWorkoutCompletedInteractor.Params(
                workoutId = workoutId,
                workoutName = workoutName,
                workoutSource = workoutSource,
                workoutMethod = args.workoutMethod,
                workoutType = args.workoutType,
                workoutPreview = args.workoutPreviewUrl,
                workoutTargetAreas = args.targetAreas,
                workoutDuration = args.workoutTime,
                difficulty = args.difficulty,
                warmUp = args.warmUp,
                coolDown = args.coolDown,
                challengeId = args.challengeId,
                challengePosition = args.challengePosition,
                exerciseIdsWithData = completedExerciseIds,
                exercisesData = exercisesData,
                workoutDurationMinutes = workoutDuration,
                workoutCaloriesCalculated = caloriesBurned,
                sessionId = model.sessionId,
            )
        )
        // Maps target areas to body parts and removes duplicates while keeping first-seen order,
        // so [A, A, B] gives [A, B].
        val bodyParts = args.targetAreas.map { it.toBodyPart() }.toSet().toList()
        // Only exercises with at least one completed round appear on the result screen.
        val exerciseSummaryItems = model.summaryItems.value.filter { it.roundsData.any { round -> round.isCompleted } }
        val isFeedbackFFEnabled = model.remoteConfig.isEnabled(FeatureFlag.WORKOUT_FEEDBACK)
        // The feedback flag takes priority, and the summary variant is read only when the flag is
        // off.
        if (isFeedbackFFEnabled) {
            // needLogWeight is true only for BUILDER workouts.
            model.uiEffectsFlow.emitValue(
                UiEffect.OpenFeedbackScreen(
                    args = args,
                    exerciseSummaryItems = exerciseSummaryItems,
                    bodyParts = bodyParts,
                    needLogWeight = args.workoutType == WorkoutTypeData.BUILDER,
                    isFirstWorkout = args.isFirstWorkout,
                )
            )
        } else {
            val summaryVariant = model.remoteConfig.getVariant(FeatureFlag.WORKOUT_SUMMARY)
            // Only the exact variant "v3" opens the newer summary; any other value falls back to
            // the old summary screen.
            if (summaryVariant == "v3") {
                model.uiEffectsFlow.emitValue(
                    UiEffect.OpenSummaryScreen(
                        args = args,
                        exerciseSummaryItems = exerciseSummaryItems,
                        bodyParts = bodyParts,
                        isFirstWorkout = args.isFirstWorkout
                    )
                )
            } else {
                model.uiEffectsFlow.emitValue(
                    UiEffect.OpenSummaryOldScreen(
                        args = args,
                        exerciseSummaryItems = exerciseSummaryItems,
                        bodyParts = bodyParts
                    )
                )
            }
        }
        // Logged after the screen effect has been emitted, with "finish" as the onboarding event.
        model.logEvent(
            TrackTrainingCompleteCoroutine(
                model,
                onboardingEvent = "finish"
            )
        )
    }
}
