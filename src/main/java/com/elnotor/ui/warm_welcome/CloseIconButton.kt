/*
 * Draws a 16 dp close icon labelled "Close screen" for accessibility. The lambda handles no clicks
 * itself.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

internal val CloseIconButton: @Composable () -> Unit =  {
    Icon(
        painter = painterResource(R.drawable.ic_close_white),
        contentDescription = "Close screen",
        modifier = Modifier.size(16.dp),
        tint = Color.Unspecified
    )
}
