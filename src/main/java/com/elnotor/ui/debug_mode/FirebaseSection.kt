/*
 * Shows the Firebase token as a live value from a flow and offers a button that throws an
 * exception to produce a test crash.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

/**
 * Silences the static-analysis rule against throwing a generic RuntimeException, which the crash
 * button does.
 */
@Suppress("TooGenericExceptionThrown")
class FirebaseSection(
    actions: DebugModeViewModel
) : Section(
    key = "firebase",
    title = "Firebase"
) {

    private val actions: FirebaseActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addFlowInfo("Firebase token", actions.observeFirebaseToken())
        builder.addButton(
            text = "Perform test crash",
            onClick = { throw RuntimeException("Test exception from debug menu") }
        )
    }

    interface FirebaseActions {
        fun observeFirebaseToken(): Flow<String>
    }
}
