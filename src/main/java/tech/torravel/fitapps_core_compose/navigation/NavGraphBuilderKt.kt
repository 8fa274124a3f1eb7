/*
 * Registers a route on a NavGraphBuilder as an Accompanist material bottom sheet destination;
 * callers must also opt in to ExperimentalMaterialApi because the function carries that marker.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet as materialBottomSheet

@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialNavigationApi::class)
public fun NavGraphBuilder.bottomSheet(
    route: String,
    content: @Composable (ColumnScope.(NavBackStackEntry) -> Unit),
) {
    // The sheet content is laid out in a ColumnScope and receives the back stack entry unchanged.
    materialBottomSheet(route) { stackEntry ->
        content(stackEntry)
    }
}
