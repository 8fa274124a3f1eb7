/*
 * Converts a list of WorkoutTimeData to and from a single string column for Room.
 * parseWorkoutTimes reads exactly the format that toString writes, so both functions must change
 * together.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter
import com.elnotor.data.network.request.WorkoutTimeData

// Stored as "workoutId-timeInSeconds" pairs separated by ';'
class WorkoutTimeListConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun parseWorkoutTimes(
            value: String
        ): List<WorkoutTimeData> {
            // An empty string means no items, which is what toString produces for an empty list.
            return if (value.isEmpty()) {
                emptyList()
            } else {
                // Each pair is split at its first dash only, so "3-120" becomes WorkoutTimeData(3,
                // 120); a part that is not numeric makes toInt throw.
                value.split(";").map { item ->
                    val (workoutId, timeInSeconds) = item.split("-", limit = 2)
                    WorkoutTimeData(workoutId.toInt(), timeInSeconds.toInt())
                }.toList()
            }
        }

        @TypeConverter
        @JvmStatic
        fun toString(
            list: List<WorkoutTimeData>
        ): String {
            return list.joinToString(";") { "${it.workoutId}-${it.timeInSeconds}" }
        }
    }
}
