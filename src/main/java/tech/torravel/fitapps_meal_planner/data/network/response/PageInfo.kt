/*
 * Paging metadata of a list response: page number, page size, item total and page total. Of these,
 * only totalItems is visible to Kotlin callers.
 */
package tech.torravel.fitapps_meal_planner.data.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageInfo(
    @SerializedName("page")
    private val page: Int,
    @SerializedName("per_page")
    @SerialName("per_page")
    private val perPage: Int,
    @SerializedName("total_items")
    @SerialName("total_items")
    val totalItems: Int,
    @SerializedName("total_pager")
    @SerialName("total_pager")
    private val totalPages: Int
)
