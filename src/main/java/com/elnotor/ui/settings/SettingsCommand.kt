/*
 * Closed set of two singleton commands, so a `when` over them can be exhaustive.
 */
package com.elnotor.ui.settings

sealed class SettingsCommand {
    data object GuideList: SettingsCommand()
    data object GuidePayment: SettingsCommand()
}
