/*
 * Calls the hasResult extension on each back stack entry passed in; nothing it returns is kept.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_core_compose.extensions.hasResult

internal class ObserveResultOnResume : (NavBackStackEntry) -> Unit {

    override fun invoke(entry: NavBackStackEntry) {
        entry.hasResult()
    }
}
