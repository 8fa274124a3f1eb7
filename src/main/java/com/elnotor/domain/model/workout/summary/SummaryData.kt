/*
 * Models what the summary feature is opened with: either a plain summary or a feedback screen.
 * SummaryOpenData pairs a Base with an Additional. WorkoutFeedbackOpenData embeds a whole
 * SummaryOpenData and adds the workout name, type and flow flags. Because the interface is sealed,
 * a when over SummaryData can cover both cases without an else branch. Equality nests: feedback
 * data compares its summaryData, which in turn compares Base and Additional by their own field
 * rules.
 */
package com.elnotor.domain.model.workout.summary

import com.elnotor.domain.model.enums.WorkoutTypeData
import java.io.Serializable

sealed interface SummaryData: Serializable {

    class SummaryOpenData(
        val baseArgs: SummaryArgs.Base,
        val additionalArgs: SummaryArgs.Additional
    ): SummaryData, Serializable {
        /**
         * Two instances are equal only when both argument objects match under their own equals
         * overrides; being separate objects does not make them unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SummaryOpenData) return false

            if (baseArgs != other.baseArgs) return false
            if (additionalArgs != other.additionalArgs) return false

            return true
        }

        override fun hashCode(): Int {
            var result = baseArgs.hashCode()
            result = 31 * result + additionalArgs.hashCode()
            return result
        }

        override fun toString(): String {
            return "SummaryOpenData(baseArgs=$baseArgs, additionalArgs=$additionalArgs)"
        }

    }

    class WorkoutFeedbackOpenData(
        val summaryData: SummaryOpenData,
        val workoutName: String?,
        val workoutType: WorkoutTypeData,
        val shouldSkipLevelUpdate: Boolean,
        val isAbandonReasonFlow: Boolean
    ): SummaryData, Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WorkoutFeedbackOpenData) return false

            if (summaryData != other.summaryData) return false
            if (workoutName != other.workoutName) return false
            if (workoutType != other.workoutType) return false
            if (shouldSkipLevelUpdate != other.shouldSkipLevelUpdate) return false
            return isAbandonReasonFlow == other.isAbandonReasonFlow
        }

        override fun hashCode(): Int {
            var result = summaryData.hashCode()
            // A null workoutName contributes 0, which stays consistent with equals, because equals
            // treats two null names as equal.
            result = 31 * result + (workoutName?.hashCode() ?: 0)
            result = 31 * result + workoutType.hashCode()
            result = 31 * result + shouldSkipLevelUpdate.hashCode()
            result = 31 * result + isAbandonReasonFlow.hashCode()
            return result
        }

        override fun toString(): String {
            return "WorkoutFeedbackOpenData(summaryData=$summaryData, workoutName=$workoutName, " +
                "workoutType=$workoutType, shouldSkipLevelUpdate=$shouldSkipLevelUpdate, " +
                "isAbandonReasonFlow=$isAbandonReasonFlow)"
        }

        /**
         * An empty companion object that lets extension functions be declared on
         * WorkoutFeedbackOpenData.Companion.
         */
        companion object
    }
}
