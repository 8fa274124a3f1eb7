package com.elnotor.ui.onboarding

import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.model.testania.OnBoardingScreen as GraphScreen

/**
 * Destination id of the screen: that of the entry with the same identifier in the screen enum that
 * carries the graph's actions and destinations, or null when the graph has no destination for it.
 * Hosts outside onboarding (the main screen's payment and in-app unlock screens) navigate by these
 * ids too.
 */
fun onBoardingNavigationScreenId(screenData: ScreenData): Int? =
    GraphScreen.entries.firstOrNull { it.identifier == screenData.screen.identifier }?.screenId

fun ScreenData.toNavigationId(): Int? = onBoardingNavigationScreenId(this)

fun getScreenHostId(screenData: ScreenData): Int? = onBoardingNavigationScreenId(screenData)
