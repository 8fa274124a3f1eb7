package tech.torravel.fitapps_compose_core.navigation

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * A [FixedNavHostController] that can show composable and dialog destinations, as navigation's
 * own rememberNavController builds its controller.
 */
public fun createNavController(context: Context): NavHostController =
    FixedNavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
