/*
 * Adds three switches for gender-related behaviour: setting female gender on creation, turning on
 * the female flow, and showing a gender switch in debug. Each switch reads its starting state from
 * the actions once and passes every toggle straight to the matching setter.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class FemaleSection(
    actions: DebugModeViewModel,
) : Section(
    key = Keys.SCREEN,
    title = "Female flow",
) {

    /**
     * Narrowing the view model to FemaleActions limits this section to these six calls.
     */
    private val actions: FemaleActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addSwitch(
            Titles.GENDER_SWITCH_ON_CREATING,
            actions.isFemaleGenderOnCreate()
        ) {
            actions.setFemaleGenderOnCreate(it)
        }
        builder.addSwitch(
            Titles.SET_FEMALE_FLOW,
            actions.isFemaleFlow()
        ) {
            actions.setFemaleFlow(it)
        }
        builder.addSwitch(
            Titles.GENDER_IN_DEBUG_SWITCH,
            actions.isGenderSwitchShown()
        ) {
            actions.setGenderSwitchShown(it)
        }
    }

    private object Keys {
        const val SCREEN = "female_flow"
    }

    /**
     * These labels are the switch texts. Each one pairs with one getter/setter pair in
     * FemaleActions.
     */
    private object Titles {
        const val SET_FEMALE_FLOW = "Set female flow"
        const val GENDER_IN_DEBUG_SWITCH = "Show Gender Switch in debug"
        const val GENDER_SWITCH_ON_CREATING = "Set female gender when create"
    }

    interface FemaleActions {
        fun setFemaleGenderOnCreate(isEnabled: Boolean)
        fun isFemaleGenderOnCreate(): Boolean
        fun setFemaleFlow(isEnabled: Boolean)
        fun isFemaleFlow(): Boolean
        fun setGenderSwitchShown(isShown: Boolean)
        fun isGenderSwitchShown(): Boolean
    }
}
