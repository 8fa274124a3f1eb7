/*
 * Holds the arguments handed to the workout summary. Base carries the core numbers of a finished
 * workout and where it was started from, while Additional carries optional per-exercise rows and
 * the home player's skip state. Both types implement Serializable so they can pass through Java
 * serialization. Both write equals and hashCode by hand, so equality depends on their constructor
 * values plus constant flags. DEFAULT_BASE supplies a zeroed Base.
 */
package com.elnotor.domain.model.workout.summary

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import java.io.Serializable

object SummaryArgs {

    data class Base(
        val workoutId: Int,
        val workoutDurationInMillis: Long,
        val exercisesAmount: Int,
        val calories: Int,
        val isNeedShowRateUs: Boolean,
        val source: WorkoutStartedFrom,
    ) : Serializable {
        // Always false because it is not a constructor parameter, as Additional.shouldHideRating.
        val isShareFlow: Boolean = false

        /**
         * Compares only the six constructor values and leaves isShareFlow out, which has no effect
         * because that flag is the same in every instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Base) return false

            if (workoutId != other.workoutId) return false
            if (workoutDurationInMillis != other.workoutDurationInMillis) return false
            if (exercisesAmount != other.exercisesAmount) return false
            if (calories != other.calories) return false
            if (isNeedShowRateUs != other.isNeedShowRateUs) return false
            return source == other.source
        }

        override fun hashCode(): Int {
            // Folds the same six fields that equals compares, using the usual 31 multiplier, so
            // equal instances hash alike. The Int fields are added directly because an Int hashes
            // to itself.
            var result = workoutId.hashCode()
            result = 31 * result + workoutDurationInMillis.hashCode()
            result = 31 * result + exercisesAmount
            result = 31 * result + calories
            result = 31 * result + isNeedShowRateUs.hashCode()
            result = 31 * result + source.hashCode()
            return result
        }
    }

    /**
     * A zeroed Base with MAIN_SCREEN as its source, kept as one shared instance because Base is
     * immutable.
     */
    val DEFAULT_BASE = Base(
        workoutId = 0,
        workoutDurationInMillis = 0,
        exercisesAmount = 0,
        calories = 0,
        isNeedShowRateUs = false,
        source = WorkoutStartedFrom.MAIN_SCREEN
    )

    /**
     * A plain class rather than a data class, so equals, hashCode and toString are written out
     * below. Its list fields compare by content and order, so two instances holding the skip ids
     * [3, 5] are equal, while [5, 3] would not match.
     */
    class Additional(
        val isFirstWorkout: Boolean = false,
        val summaryItems: List<SummaryItem> = emptyList(),
        val homePlayerIsAllExercisesSkipped: Boolean = false,
        val homePlayerSkippedExerciseIds: List<Int> = emptyList()
    ) : Serializable {
        val shouldHideRating: Boolean = false
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Additional) return false

            if (isFirstWorkout != other.isFirstWorkout) return false
            if (summaryItems != other.summaryItems) return false
            if (homePlayerIsAllExercisesSkipped != other.homePlayerIsAllExercisesSkipped) return false
            if (homePlayerSkippedExerciseIds != other.homePlayerSkippedExerciseIds) return false
            // shouldHideRating is constant, so this last check never tells two instances apart.
            return shouldHideRating == other.shouldHideRating
        }

        override fun hashCode(): Int {
            var result = isFirstWorkout.hashCode()
            result = 31 * result + summaryItems.hashCode()
            result = 31 * result + homePlayerIsAllExercisesSkipped.hashCode()
            result = 31 * result + homePlayerSkippedExerciseIds.hashCode()
            result = 31 * result + shouldHideRating.hashCode()
            return result
        }

        override fun toString(): String {
            return "Additional(isFirstWorkout=$isFirstWorkout, summaryItems=$summaryItems, " +
                "homePlayerIsAllExercisesSkipped=$homePlayerIsAllExercisesSkipped, " +
                "homePlayerSkippedExerciseIds=$homePlayerSkippedExerciseIds, shouldHideRating=$shouldHideRating)"
        }
    }

}
