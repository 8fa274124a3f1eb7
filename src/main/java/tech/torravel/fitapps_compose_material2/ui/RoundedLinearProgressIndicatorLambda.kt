/*
 * Holds RoundedLinearProgressIndicator as a composable lambda value for passing as content.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.Composable

internal val roundedLinearProgressLambda: @Composable () -> Unit = {
    RoundedLinearProgressIndicator()
}
