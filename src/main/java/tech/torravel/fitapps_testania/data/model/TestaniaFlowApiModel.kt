package tech.torravel.fitapps_testania.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An onboarding flow as testania hands it out: its name, version and ordered screens. The flow
 * fixed in the app has no name of its own and goes by "zero_flow".
 */
@Serializable
data class TestaniaFlowApiModel(
    @SerialName("id") val id: Int? = null,
    @SerialName("name") val name: String = "zero_flow",
    @SerialName("version") val version: Int? = null,
    @SerialName("screens") val screens: List<ScreenDataApiModel>? = null,
) {
    val flowName: String
        get() = name

    /** Every product sold on the flow's screens, in screen order. */
    val productIds: Set<String>
        get() = screens.orEmpty().flatMapTo(LinkedHashSet()) { it.products.orEmpty() }
}
