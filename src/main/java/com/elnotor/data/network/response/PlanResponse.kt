/*
 * Pairs a DayPlanResponse with its from and to bounds, left as unparsed strings.
 */
package com.elnotor.data.network.response

import com.google.gson.annotations.SerializedName

data class PlanResponse(
    @SerializedName("from")
    val from: String,

    @SerializedName("to")
    val to: String,

    @SerializedName("plan")
    val plan: DayPlanResponse,
)
