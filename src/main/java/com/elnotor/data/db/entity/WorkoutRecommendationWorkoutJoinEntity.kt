/*
 * Room row linking a workout id to a recommendation hash, with its own hashCode and toString.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity

/**
 * The key is hash alone, so each hash maps to one workoutId row.
 */
@Entity(primaryKeys = ["hash"])
data class WorkoutRecommendationWorkoutJoinEntity(
    val workoutId: Int,
    val hash: String,
    val equipmentHash: String,
    val date: Long
) {
    // Hash and text start with the date, not with the constructor's first property
    override fun hashCode(): Int {
        // All four fields are hashed, the same fields the data class compares, so equal rows still
        // hash alike.
        var result = date.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + equipmentHash.hashCode()
        result = 31 * result + workoutId.hashCode()
        return result
    }

    override fun toString(): String =
        "WorkoutRecommendationWorkoutJoinEntity(date=$date, hash=$hash, equipmentHash=$equipmentHash, workoutId=$workoutId)"
}
