/*
 * Runs a section's suspend setUp against a fresh builder and returns the elements it added, in the
 * order they were added.
 */
@file:JvmName("SectionBuilderKt")

package tech.torravel.fitapps_debugmenu.sections.base

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement

internal suspend fun buildElements(
    section: Section,
    context: Context,
): MutableList<SectionElement> {
    val builder = SectionBuilder()
    section.setUp(builder, context)
    return builder.elements
}
