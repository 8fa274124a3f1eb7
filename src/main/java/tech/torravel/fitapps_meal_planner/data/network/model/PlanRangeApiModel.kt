package tech.torravel.fitapps_meal_planner.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The first and last day (ISO yyyy-MM-dd) the server plans meals for. */
@Serializable
internal data class PlanRangeApiModel(
    @SerialName("start_date")
    val startDate: String,
    @SerialName("end_date")
    val endDate: String,
)
