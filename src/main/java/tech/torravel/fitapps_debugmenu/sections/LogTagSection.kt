/*
 * Section listing three log tag rows. The analytic and network rows are passed a null value, while
 * the non-fatals row shows a fixed tag string.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class LogTagSection : Section() {

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addTextInfo(
            title = "Analytic Tag",
            value = null
        )
        builder.addTextInfo(
            title = "Network Tag",
            value = null
        )
        builder.addTextInfo(
            title = "Non-fatals error Tag",
            value = "Northwind"
        )
    }
}
