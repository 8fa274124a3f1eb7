/*
 * Turns a downloaded onboarding flow into the domain TestaniaFlow, mapping each screen entry in
 * list order. For each screen, the raw config string is parsed with Gson and handed to one of two
 * mappers. Which mapper is used depends on whether the screen identifier contains ob_generic.
 */
package com.elnotor.domain.mapper.testania

import com.google.gson.Gson
import com.elnotor.data.network.model.testania.ScreenConfigApiModel
import com.elnotor.data.network.model.testania.json_builder.JsonScreenConfigApiModel
import com.elnotor.domain.model.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

class TestaniaFlowMapper(
    private val screenConfigMapper: ScreenConfigMapper,
    private val jsonScreenConfigMapper: JsonScreenConfigMapper
) {

    /**
     * One Gson instance is reused to parse the config of every screen.
     */
    private val gson = Gson()

    fun mapTestaniaFlow(from: TestaniaFlowApiModel) = with(from) {
        // A null screens list stays null, but any screen with an unknown identifier throws and
        // aborts the whole flow.
        TestaniaFlow(
            name = name,
            screens = screens?.map { screenModel -> mapScreenData(screenModel) }
        )
    }

    fun mapScreenData(from: ScreenDataApiModel) = with(from) {
        // error throws IllegalStateException when the identifier matches no OnBoardingScreen.
        val screen = OnBoardingScreen.findByIdentifier(identifier)
            ?: error("invalidate screen identifier")

        // Generic screens carry a JSON builder config instead of a typed one
        ScreenData(
            screen = screen,
            index = screenIndex,
            showProgress = showProgress,
            isSkippable = isSkippable,
            products = screen.orDefaultProducts(products),
            config = config?.takeUnless { screen.identifier.contains("ob_generic") }?.let { rawConfig ->
                val apiModel = gson.fromJson(rawConfig, ScreenConfigApiModel::class.java)
                screenConfigMapper.map(apiModel)
            },
            jsonConfig = config?.takeIf { screen.identifier.contains("ob_generic") }?.let { rawConfig ->
                val apiModel = gson.fromJson(rawConfig, JsonScreenConfigApiModel::class.java)
                // For example, an identifier such as ob_generic_intro fills jsonConfig and leaves
                // config null, while a null raw config leaves both null.
                jsonScreenConfigMapper.map(apiModel)
            },
        )
    }
}
