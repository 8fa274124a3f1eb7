/*
 * Identifies the screen that opened settings, each with a fixed analytics key.
 */
package com.elnotor.ui.settings

enum class SettingSource(val analyticKey: String) {
    MainScreen("main_screen"),
    Profile("profile_screen")
}
