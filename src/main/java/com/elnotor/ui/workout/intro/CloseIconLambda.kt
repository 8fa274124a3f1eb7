/*
 * Draws the long back-arrow drawable as a 20 dp close icon, exposed as a singleton composable
 * function object.
 */
package com.elnotor.ui.workout.intro

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

object CloseIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An unspecified tint keeps the drawable's own colors instead of applying the local
        // content color.
        Icon(
            painter = painterResource(id = R.drawable.ic_back_long),
            contentDescription = "Close screen",
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified,
        )
    }
}
