/*
 * Section whose availability depends on DebugUtils.isDebuggable for the given context. The other
 * sections here keep the default isAvailable.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class GuidesSection : Section() {

    override fun isAvailable(context: Context): Boolean {
        return DebugUtils.isDebuggable(context)
    }

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        TODO()
    }

    interface Actions
}
