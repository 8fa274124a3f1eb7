/*
 * Gson-mapped shape of a built workout: its id, total time, method, preview and ordered list of
 * blocks. `withBlocks` rebuilds it with a different block list.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

data class BuilderWorkoutApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("total_time") val totalTime: Int,
    @SerializedName("method") val method: String,
    @SerializedName("preview") val preview: String,
    @SerializedName("blocks") val blocks: List<BuilderBlockApiModel>
) {
    companion object {
        /**
         * Copies the other four fields unchanged. It takes an `ArrayList` but stores it as a
         * read-only `List`.
         */
        fun BuilderWorkoutApiModel.withBlocks(
            blocks: ArrayList<BuilderBlockApiModel>
        ) = BuilderWorkoutApiModel(
            id,
            totalTime,
            method,
            preview,
            blocks
        )
    }
}
