/*
 * Composition local for the current NavBackStackEntry. Reading it where no provider exists throws
 * IllegalStateException through error.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavBackStackEntry

val LocalNavBackStackEntry = compositionLocalOf<NavBackStackEntry> {
    error("NavBackStackEntry is not provided")
}
