/*
 * Builds the User Features debug section from a switch that toggles debug features and a custom
 * element for choosing which user features are enabled. The element lists every UserFeature key
 * and starts from the keys the actions report as enabled. setEnabledUserFeatures is passed to it
 * as the selection-changed callback.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import com.elnotor.domain.model.user.UserFeature
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.sections.base.add

class UserFeaturesSection(actions: DebugModeViewModel) : Section(
    key = "user_features",
    title = "User Features",
) {
    private val userFeaturesActions: Actions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) = with(builder) {
        addSwitch(
            text = "Enable debug features",
            checked = userFeaturesActions.getDebugFeaturesEnabled(),
            onChecked = userFeaturesActions::setDebugFeaturesEnabled,
        )

        // allElements follows the declaration order of the UserFeature constants. Features are
        // identified by their key strings rather than enum values, both when the enabled list is
        // read and when it is written.
        val elements = UserFeaturesSectionElement(
            allElements = UserFeature.values().map(UserFeature::key),
            selectedElements = userFeaturesActions.getEnabledUserFeatures(),
            selectedElementChanged = userFeaturesActions::setEnabledUserFeatures,
        )
        add(elements)
    }

    interface Actions {
        fun getDebugFeaturesEnabled(): Boolean
        fun setDebugFeaturesEnabled(value: Boolean)
        fun getEnabledUserFeatures(): List<String>
        fun setEnabledUserFeatures(values: List<String>)
    }
}
