package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.findNavController

/**
 * The NavController of the fragment navigation host that this composition's view is in (the one
 * that the screen's fragment navigates with). Throws when the view isn't inside a navigation host.
 */
@Composable
fun rememberNavController(): NavController {
    val view = LocalView.current
    return remember(view) { view.findNavController() }
}

@Composable
fun currentNavController(): NavController = rememberNavController()

@Composable
fun navController(): NavController = rememberNavController()
