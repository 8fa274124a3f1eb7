/*
 * Bundles an onboarding screen with its version, flags and optional configs, and derives a display
 * name and an unlock check from them.
 */
package com.elnotor.domain.testania

import com.elnotor.domain.model.testania.json_builder.JsonScreenConfig
import java.io.Serializable
import kotlin.text.contains

data class ScreenData(
    val screen: OnBoardingScreen,
    val version: Int,
    val isPayment: Boolean,
    val isSkippable: Boolean,
    val productsId: List<String>?,
    val screenConfig: ScreenConfig? = null,
    val jsonScreenConfig: JsonScreenConfig? = null
) : Serializable {

    /**
     * Appends _version only when version is positive, then _skip when skippable; for example,
     * version 2 and skippable gives "<identifier>_2_skip".
     */
    val screenFullName: String?
        get() {
            var version = if (version > 0) "_$version" else ""
            val skip = if (isSkippable) "_skip" else ""
            return "${screen.identifier}$version$skip"
        }

    /**
     * Case-insensitive search for "unlock" anywhere in the screen's name, not its identifier.
     */
    fun isUnlock(): Boolean {
        return screen.name.lowercase().contains(ScreenData.FEATURE)
    }

    companion object {
        private const val FEATURE = "unlock"
    }
}
