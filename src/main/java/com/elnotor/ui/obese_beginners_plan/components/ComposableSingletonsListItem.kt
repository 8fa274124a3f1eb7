/*
 * Holds one shared composable lambda that draws the small close icon, labelled for accessibility
 * as closing the checklist, so every list item can reuse the same instance.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import elnotor.workout.home.gym.abs.loseweight.R

internal val listItemCloseIcon = composableLambdaInstance(
    -1712648227,
    false,
    @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_small),
            contentDescription = "Close checklist"
        )
    }
)
