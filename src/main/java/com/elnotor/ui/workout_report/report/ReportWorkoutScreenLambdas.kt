/*
 * Defines two composable item bodies for lazy lists on the report workout screen: a themed
 * subtitle text and a fixed-size coloured block. Both take LazyItemScope as receiver, so they are
 * passed as item content rather than called directly.
 */
package com.elnotor.ui.workout_report.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Casts the provided extra colors and typography to the Mb variants, so a theme supplying other
 * implementations throws ClassCastException during composition.
 */
val subtitleLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(bottom = 16.dp),
        text = stringResource(R.string.report_workout_subtitle),
        color = (LocalExtraColors.current as ExtraColorsMb).subtitleColor,
        style = (LocalExtraTypography.current as ExtraTypographyMb).subtitleStyle,
    )
}

/**
 * size sets width and height to 120 dp, and background follows it so the red fill covers exactly
 * that square.
 */
val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .size(120.dp)
            .background(Color.Red, RectangleShape)
    )
}
