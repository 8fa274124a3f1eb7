/*
 * Holds the results of one finished or abandoned workout run: counters, timing, calories,
 * progress, skipped exercise ids, the player arguments and a Destination chosen from a fixed set.
 * All fields are read-only, and equals, hashCode and toString cover all of them by hand, so two
 * actions with the same values compare equal. The skipped ids come in as an ArrayList but are
 * exposed only as a List.
 */
package com.elnotor.ui.video.model

import com.elnotor.ui.video.VideoPlayerArgs

class WorkoutCompletedAction(
    val workoutId: Int,
    val completeDurationInMillis: Long,
    val exercisesAmount: Int,
    val destination: Destination,
    val isWorkoutCompleted: Boolean,
    val pausedCounter: Int,
    val skippedCounter: Int,
    val exercisesCompleted: Int,
    val exercisesTotal: Int,
    val allTimeVsExpectedRatio: Float,
    val planProgress: Int,
    val isWorkoutFeedbackV2: Boolean,
    val shouldSkipLevelUpdate: Boolean,
    val args: VideoPlayerArgs,
    val caloriesBurned: Int,
    val isAllExercisesSkipped: Boolean,
    skippedExerciseIds: ArrayList<Int>,
    val completedUniqueExercisesAmount: Int,
) {
    /**
     * The property holds the passed list itself, typed as List, so callers cannot change it
     * through this property.
     */
    val skippedExerciseIds: List<Int> = skippedExerciseIds

    /**
     * Compares every field in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutCompletedAction) return false
        if (workoutId != other.workoutId) return false
        if (completeDurationInMillis != other.completeDurationInMillis) return false
        if (exercisesAmount != other.exercisesAmount) return false
        if (destination != other.destination) return false
        if (isWorkoutCompleted != other.isWorkoutCompleted) return false
        if (pausedCounter != other.pausedCounter) return false
        if (skippedCounter != other.skippedCounter) return false
        if (exercisesCompleted != other.exercisesCompleted) return false
        if (exercisesTotal != other.exercisesTotal) return false
        // Uses compareTo instead of != so NaN equals NaN and 0.0f differs from -0.0f, which
        // matches Float.hashCode and keeps equal objects hashing alike.
        if (allTimeVsExpectedRatio.compareTo(other.allTimeVsExpectedRatio) != 0) return false
        if (planProgress != other.planProgress) return false
        if (isWorkoutFeedbackV2 != other.isWorkoutFeedbackV2) return false
        if (shouldSkipLevelUpdate != other.shouldSkipLevelUpdate) return false
        if (args != other.args) return false
        if (caloriesBurned != other.caloriesBurned) return false
        if (isAllExercisesSkipped != other.isAllExercisesSkipped) return false
        // List equality compares elements in order, so the same ids in another order count as
        // different.
        if (skippedExerciseIds != other.skippedExerciseIds) return false
        return completedUniqueExercisesAmount == other.completedUniqueExercisesAmount
    }

    override fun hashCode(): Int {
        // Folds each field into the result as 31 * result + field, with Int fields added directly.
        // Overflow wraps silently, which does not matter for hashing.
        var result = workoutId
        result = 31 * result + completeDurationInMillis.hashCode()
        result = 31 * result + exercisesAmount
        result = 31 * result + destination.hashCode()
        result = 31 * result + isWorkoutCompleted.hashCode()
        result = 31 * result + pausedCounter
        result = 31 * result + skippedCounter
        result = 31 * result + exercisesCompleted
        result = 31 * result + exercisesTotal
        result = 31 * result + allTimeVsExpectedRatio.hashCode()
        result = 31 * result + planProgress
        result = 31 * result + isWorkoutFeedbackV2.hashCode()
        result = 31 * result + shouldSkipLevelUpdate.hashCode()
        result = 31 * result + args.hashCode()
        result = 31 * result + caloriesBurned
        result = 31 * result + isAllExercisesSkipped.hashCode()
        // The list hash depends on its elements and their order, which is consistent with the
        // equals check above.
        result = 31 * result + skippedExerciseIds.hashCode()
        result = 31 * result + completedUniqueExercisesAmount
        return result
    }

    override fun toString(): String {
        return "WorkoutCompletedAction(workoutId=$workoutId, completeDurationInMillis=$completeDurationInMillis, exercisesAmount=$exercisesAmount, destination=$destination, isWorkoutCompleted=$isWorkoutCompleted, pausedCounter=$pausedCounter, skippedCounter=$skippedCounter, exercisesCompleted=$exercisesCompleted, exercisesTotal=$exercisesTotal, allTimeVsExpectedRatio=$allTimeVsExpectedRatio, planProgress=$planProgress, isWorkoutFeedbackV2=$isWorkoutFeedbackV2, shouldSkipLevelUpdate=$shouldSkipLevelUpdate, args=$args, caloriesBurned=$caloriesBurned, isAllExercisesSkipped=$isAllExercisesSkipped, skippedExerciseIds=$skippedExerciseIds, completedUniqueExercisesAmount=$completedUniqueExercisesAmount)"
    }

    /**
     * Lists the places the flow can go once the workout ends; equals compares the chosen constant
     * directly.
     */
    enum class Destination {
        EXIT,
        SUMMARY,
        SUMMARY_OLD,
        FEEDBACK,
        REASONS_ABANDON,
    }
}
