/*
 * Defines two composable slot lambdas for the challenge intro screen: a white close icon and the
 * join label. They are top-level values, so they can be passed directly as content parameters.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

internal val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_white),
        contentDescription = "Close",
        tint = Color.White
    )
}

/**
 * The RowScope receiver limits this to Row-scoped slots such as button content. The label is
 * uppercased in code and kept to one line, shrinking to no less than 14 sp.
 */
internal val joinButtonLambda: @Composable RowScope.() -> Unit = {
    AutoSizeText(
        text = stringResource(R.string.challenge_intro_action_join).uppercase(),
        textAlign = TextAlign.Center,
        maxLines = 1,
        minFontSize = 14.sp
    )
}
