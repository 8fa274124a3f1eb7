/*
 * Turns a label into a lowercase key with underscores.
 */
@file:JvmName("SectionElementKt")

package tech.torravel.fitapps_debugmenu.sections.base.elements

import java.util.Locale

fun CharSequence.toElementKey(): String {
    // Each space, colon, semicolon, slash or comma becomes an underscore, so "Total active days"
    // becomes "total_active_days".
    return toString().lowercase(Locale.ROOT)
            .replace(Regex("[ :;/,]"), "_")
}
