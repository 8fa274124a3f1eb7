/*
 * Wraps each of three ProgressButton previews in a composable lambda value, so they can be passed
 * wherever content is expected.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.Composable

internal val progressButtonLambda1: @Composable () -> Unit = {
    ProgressButtonPreview1()
}

internal val progressButtonLambda2: @Composable () -> Unit = {
    ProgressButtonPreview2()
}

internal val progressButtonLambda3: @Composable () -> Unit = {
    ProgressButtonPreview3()
}
