/*
 * Holds the equipment details top bar as a composable lambda in a top-level value, which the
 * fragment's Scaffold takes as its topBar. The bar shows the localized title in upper case, bold
 * at 18sp, on a transparent background with a back icon.
 */
package com.elnotor.ui.workout.builder.equipment_details

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.topbar.titleAppBar
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The cast throws ClassCastException if this runs under a theme whose LocalExtraColors value is
 * not an ExtraColorsMb.
 */
val topBarLambda: @Composable () -> Unit = {
    val title = stringResource(R.string.equipment_details_title).uppercase()
    val style = MaterialTheme.typography.h6
    // Theme colors are read before the app's extra colors
    MaterialTheme.colors
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    titleAppBar(
        title = title,
        textStyle = style.copy(
            color = extraColors.titleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        ),
        backgroundColor = Color.Transparent,
        iconRes = R.drawable.ic_back_long
    )
}
