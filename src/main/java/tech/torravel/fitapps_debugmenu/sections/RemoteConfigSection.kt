/*
 * Builds the "remote_config" debug-menu section: a switch bound to the forceRemoteConfig
 * preference and a button that asks Actions to open a config screen. It also adds an
 * UpdateConfigValueElement that is wired to Actions for writing and reading values by key.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

@StabilityInferred(parameters = 0)
class RemoteConfigSection(
    private val configVm: Actions,
    private val prefs: DebugPrefsManager
) : Section(
    title = "Remote config",
    key = "remote_config"
) {

    override suspend fun setUp(builder: SectionBuilder, context: Context) = with(builder) {
        addSwitch(
            text = "enable debug config",
            checked = prefs.forceRemoteConfig,
            onChecked = { prefs.forceRemoteConfig = it }
        )
        addButton(text = "Show config") { configVm.openDebugConfigActivity() }
        // This element is added to elements directly instead of through a builder helper. It
        // receives method references, so the suspend read and the update run only when the element
        // calls them.
        elements += UpdateConfigValueElement(
            onUpdateAction = configVm::updateConfigValue,
            readValue = configVm::getConfigValue
        )
    }

    interface Actions {
        fun updateConfigValue(key: String, value: String)
        suspend fun getConfigValue(key: String): Any?

        // Does nothing unless an implementation overrides it
        fun openDebugConfigActivity() {}
    }
}
