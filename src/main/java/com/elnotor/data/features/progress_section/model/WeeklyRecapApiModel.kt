package com.elnotor.data.features.progress_section.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's results of the last week, as GET user/weekly-recap returns them.
 */
@Serializable
data class WeeklyRecapApiModel(
    @SerialName("user_streak") val userStreak: Int,
    @SerialName("user_total_spent_time") val userTotalSpentTime: Double,
    @SerialName("user_total_exercise_count") val userTotalExerciseCount: Int,
    @SerialName("user_training_days") val userTrainingDays: List<String> = emptyList(),
    @SerialName("user_trained_areas") val userTrainedAreas: List<String> = emptyList(),
)
