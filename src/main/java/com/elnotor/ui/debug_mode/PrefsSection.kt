/*
 * Builds the Shared Preferences debug section, which shows one text row with the stored legal
 * policy agreement time, formatted by the shared dateTimeFormatter.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import java.time.LocalDateTime
import tech.torravel.fitapps_core.extention.dateTimeFormatter
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class PrefsSection(actions: DebugModeViewModel) : Section(
    key = "prefs_section",
    title = "Shared Preferences",
) {

    private val prefsActions: PrefsAction = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) =
        with(builder) {
            val legalPolicyAgreedTime = prefsActions.getLegalPolicyAgreedTime()

            // With no stored agreement time, ?.format is skipped and the row receives null as its
            // value rather than a formatted string.
            addTextInfo(
                title = "LegalPolicy agreed UTC",
                value = legalPolicyAgreedTime?.format(dateTimeFormatter)
            )
        }


    interface PrefsAction {
        fun getLegalPolicyAgreedTime(): LocalDateTime?
    }
}
