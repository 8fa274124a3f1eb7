/*
 * Renders SpecialInfo, like HeaderContent. PaddedNullContent uses it as its card content.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable

internal val NullContentThree: @Composable () -> Unit = {
    SpecialInfo()
}
