/*
 * Describes one recipe report reason: its id, its text, and whether additional feedback is
 * required.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

data class ReportRecipeReasonApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("requires_additional_feedback")
    val requiresAdditionalFeedback: Boolean,
    @SerializedName("text")
    val text: String,
)
