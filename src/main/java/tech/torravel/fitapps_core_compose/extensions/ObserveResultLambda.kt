/*
 * A function object called with a NavBackStackEntry, which it first checks with hasResult.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.navigation.NavBackStackEntry

class ObserveResultLambda : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        entry.hasResult()
        throw NullPointerException()
    }
}
