@file:JvmName("SectionBuilderKt")

package tech.torravel.fitapps_debugmenu.sections.base

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement

internal suspend fun buildElements(
    section: DebugSection,
    context: Context,
): MutableList<SectionElement> {
    val builder = SectionBuilder()
    // The setUp extension is a member of the section, so it can only be called with the section in
    // scope.
    with(section) {
        builder.setUp(context)
    }
    return builder.elements
}
