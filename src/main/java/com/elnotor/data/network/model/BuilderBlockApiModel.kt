/*
 * Gson-mapped shape of one workout-builder block: its timing, repetitions, exercise list, optional
 * alternative exercises keyed by string, and optional fill info. The companion extension builds a
 * new block that keeps every field but swaps in another exercise list.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

data class BuilderBlockApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("block_time") val blockTime: Int,
    @SerializedName("block_type") val blockType: String,
    @SerializedName("repetitions") val repetitions: Int,
    @SerializedName("required_unique_exercises") val requiredUniqueExercises: Int,
    @SerializedName("not_enough_content") val notEnoughContent: Boolean,
    @SerializedName("exercises") val exercises: List<BuilderBlockExerciseJoinApiModel>,
    @SerializedName("alternative_exercises") val alternatives: Map<String, List<BuilderBlockExerciseJoinApiModel>>?,
    @SerializedName("fill_info") val fillInfo: FillInfo?
) {

    companion object {

        /**
         * Passes each current field back to the constructor in declaration order, replacing only
         * `exercises`, so it gives the same result as `copy(exercises = exercises)`; any field
         * added to the class must also be added here.
         */
        fun BuilderBlockApiModel.withExercises(
            exercises: ArrayList<BuilderBlockExerciseJoinApiModel>
        ) = BuilderBlockApiModel(
            id,
            blockTime,
            blockType,
            repetitions,
            requiredUniqueExercises,
            notEnoughContent,
            exercises,
            alternatives,
            fillInfo,
        )
    }
}
