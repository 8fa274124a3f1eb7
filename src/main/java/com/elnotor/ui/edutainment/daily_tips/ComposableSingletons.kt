/*
 * Holds a shared composable that draws a 24 dp back-arrow icon with no content description, tinted
 * from the theme's extra colors.
 */
package com.elnotor.ui.edutainment.daily_tips

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The cast throws at composition if LocalExtraColors does not provide an ExtraColorsMb instance.
 */
val articlesScreenContentLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back_long),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = (LocalExtraColors.current as ExtraColorsMb).iconTint
    )
}
