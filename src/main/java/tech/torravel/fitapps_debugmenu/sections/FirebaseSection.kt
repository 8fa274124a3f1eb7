/*
 * Section whose setUp adds nothing to the builder; its two nested interfaces declare no members.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class FirebaseSection : Section() {

	override suspend fun setUp(builder: SectionBuilder, context: Context) {
	}

	interface FirebaseMessagingActions

	interface FirebaseInstallationsActions
}
