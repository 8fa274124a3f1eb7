/*
 * Adds an extension that wraps any list in ImmutableList.
 */
package tech.torravel.fitapps_core_compose.utils

fun <T> List<T>.toImmutableList(): ImmutableList<T> = ImmutableList(list = this)
