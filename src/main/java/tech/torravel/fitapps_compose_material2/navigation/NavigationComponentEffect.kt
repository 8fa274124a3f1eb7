/*
 * Holds a nav controller and a State that carries a suspend block, and runs that block with both
 * when invoked.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class NavigationComponentEffect(
    private val state: State<suspend (CoroutineScope, NavHostController) -> Unit>,
    private val navController: NavHostController,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // state.value is read at call time, so the block currently held in the State is the one
        // that runs.
        state.value.invoke(scope, navController)
    }
}
