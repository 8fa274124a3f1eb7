package tech.torravel.fitapps_meal_planner.data.network.response

import com.google.gson.annotations.SerializedName

data class PagedResponse<T>(
    @SerializedName("_meta")
    val pageInfo: PageInfo,
    @SerializedName("items")
    private val items: List<T>
) {

    /**
     * Returns the deserialized list itself, not a copy.
     */
    fun getItems(): List<T> = items
}
