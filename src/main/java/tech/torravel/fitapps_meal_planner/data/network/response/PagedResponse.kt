/*
 * Generic wrapper for paged lists: paging data under _meta and the items, which callers reach only
 * through getItems.
 */
package tech.torravel.fitapps_meal_planner.data.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PagedResponse<T>(
    @SerializedName("_meta")
    @SerialName("_meta")
    val pageInfo: PageInfo,
    @SerializedName("items")
    private val items: List<T>
) {

    fun getItems(): List<T> = items
}
