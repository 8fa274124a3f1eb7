/*
 * Holds a composable lambda that draws the long back arrow drawable at a fixed 24 dp size.
 */
package com.elnotor.ui.edutainment.daily_tips.article

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * As an object property, the lambda is built once and the same instance is reused wherever it is
 * passed; a null contentDescription leaves the icon unannounced by accessibility services.
 */
internal object BackIconLambda {
    // Back arrow icon content of the article screen's navigation button
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_back_long),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}
