package com.elnotor.domain.testania

import java.io.Serializable

/**
 * An onboarding flow as the testania backend hands it out: the A/B test's name and its screens in
 * the order they are shown. Serializable so it travels in OnBoardingActivity's intent extras.
 */
data class TestaniaFlow(
    val name: String,
    val screens: List<ScreenData>?
) : Serializable {

    /** The flow's name is the A/B test's name in analytics. */
    val abTestName: String
        get() = name

    /** The screen at the given position of the flow, or null past its end. */
    fun getScreenByIndex(index: Int): ScreenData? = screens?.getOrNull(index)

    fun getScreenData(index: Int): ScreenData? = getScreenByIndex(index)

    fun getScreenAt(index: Int): ScreenData? = getScreenByIndex(index)

    fun getScreenDataAt(index: Int): ScreenData? = getScreenByIndex(index)

    /** The first screen of the given type in the flow, or null if the flow has none. */
    fun getScreenByType(screen: OnBoardingScreen): ScreenData? = screens?.firstOrNull { it.screen == screen }

    fun getScreenData(screen: OnBoardingScreen): ScreenData? = getScreenByType(screen)

    fun getScreen(screen: OnBoardingScreen): ScreenData? = getScreenByType(screen)
}
