package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/** The first and last day (ISO yyyy-MM-dd) the server plans meals for. */
internal data class PlanRangeApiModel(
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
)
