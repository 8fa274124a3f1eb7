/*
 * Wraps FullscreenProgress in a ready-made composable lambda.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable

object MbScaffoldComposables {

    val fullscreenProgressContent = @Composable {
        FullscreenProgress()
    }
}
