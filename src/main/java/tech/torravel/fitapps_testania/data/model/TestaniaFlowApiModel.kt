package tech.torravel.fitapps_testania.data.model

import com.google.gson.annotations.SerializedName

/**
 * An onboarding flow as testania hands it out: its name, version and ordered screens.
 */
data class TestaniaFlowApiModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("screens") val screens: List<ScreenDataApiModel>? = null,
) {
    val flowName: String
        get() = name

    /** Every product sold on the flow's screens, in screen order. */
    val productIds: Set<String>
        get() = screens.orEmpty().flatMapTo(LinkedHashSet()) { it.products.orEmpty() }
}
