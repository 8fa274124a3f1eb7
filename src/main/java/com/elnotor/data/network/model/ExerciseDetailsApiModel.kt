/*
 * Holds the instructions and tips Gson parses for one exercise, each tip read as a TipApiModel.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * id and preview are private, so only Gson sets them.
 */
class ExerciseDetailsApiModel(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("preview")
    private val preview: String,
    @SerializedName("instructions")
    val instructions: List<String>?,
    @SerializedName("tips")
    val tips: List<TipApiModel>?,
)
