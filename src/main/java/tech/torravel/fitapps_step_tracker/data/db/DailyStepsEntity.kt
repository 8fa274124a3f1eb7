/*
 * Holds one daily_steps row per calendar date. steps_date is the primary key, so a date can have
 * only one row. Every column except the date and stepGoal defaults to zero.
 */
package tech.torravel.fitapps_step_tracker.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDate

@Entity(
    tableName = "daily_steps",
)
data class DailyStepsEntity(
    @PrimaryKey
    @ColumnInfo(name = "steps_date")
    val stepsDate: LocalDate,

    @ColumnInfo(name = "steps")
    val steps: Int = 0,

    @ColumnInfo(name = "calories")
    val calories: Double = 0.0,

    @ColumnInfo(name = "distance")
    val distance: Double = 0.0,

    @ColumnInfo(name = "time")
    val time: Long = 0,

    @ColumnInfo(name = "step_goal")
    val stepGoal: Int,
)
