/*
 * Converts a whole onboarding flow from its API model into the domain TestaniaFlow, producing one
 * ScreenData per screen. Each screen's raw JSON is parsed with Gson and handed either to the typed
 * config mapper or to the JSON-built one, depending on the screen identifier.
 */
package com.elnotor.domain.interactors.testania.mapper

import com.google.gson.Gson
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenConfigApiModel
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.domain.testania.json_builder.JsonScreenConfigApiModel
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

class TestaniaFlowMapper(
    private val screenConfigMapper: ScreenConfigMapper,
    private val jsonScreenConfigMapper: JsonScreenConfigMapper,
) {

    private val gson = Gson()

    fun map(from: TestaniaFlowApiModel): TestaniaFlow {
        return from.run {
            TestaniaFlow(
                name = name,
                screens = screens?.map { toScreenData(it) })
        }
    }

    fun toScreenData(from: ScreenDataApiModel): ScreenData {
        // An identifier OnBoardingScreen does not recognise stops the whole flow mapping with
        // IllegalStateException. A null position becomes version 0. When json is present exactly
        // one of screenConfig or jsonScreenConfig is filled; when it is absent both are null.
        val screen = OnBoardingScreen.fromIdentifier(from.identifier) ?: error("invalidate screen identifier")
        // Generic onboarding screens carry a JSON-built config instead of a typed one
        return ScreenData(
            screen = screen,
            version = from.position ?: 0,
            isPayment = from.isPaymentScreen,
            isSkippable = !from.isRequired,
            productsId = screen.orDefaultProducts(from.products),
            screenConfig = if (from.json != null && screen.identifier.startsWith("ob_generic").not()) screenConfigMapper.map(gson.fromJson(from.json, ScreenConfigApiModel::class.java)) else null,
            jsonScreenConfig = if (from.json != null && screen.identifier.startsWith("ob_generic")) jsonScreenConfigMapper.map(gson.fromJson(from.json, JsonScreenConfigApiModel::class.java)) else null
        )
    }

}
