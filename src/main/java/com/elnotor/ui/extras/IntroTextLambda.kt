/*
 * Renders the extras intro paragraph as one lazy list item, in body style and primary text color
 * taken from the app's extra theme locals.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Padded 16 dp on every side. Both casts throw a ClassCastException unless the provided theme
 * locals are ExtraTypographyMb and ExtraColorsMb instances.
 */
internal val IntroTextLambda: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    MaterialTheme.typography
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    MaterialTheme.colors
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Text(
        text = stringResource(R.string.extras_screen_intro),
        modifier = modifier,
        color = extraColors.textPrimary,
        style = extraTypography.body,
    )
}
