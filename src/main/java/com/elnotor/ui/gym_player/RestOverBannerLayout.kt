package com.elnotor.ui.gym_player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R

private val swipeToDismissContent: @Composable RowScope.() -> Unit = {
}

/**
 * The Int is a string resource id. Locale.ROOT keeps upper-casing the same on every device locale,
 * for example Turkish dotted i.
 */
private val animatedContentLambda: @Composable AnimatedContentScope.(Int) -> Unit = {
    Text(
        stringResource(id = it).uppercase(Locale.ROOT)
    )
}

/**
 * A default PlatformTextStyle replaces the inherited platform style and keeps the rest of the
 * local style.
 */
private val backToWorkoutButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.gym_player_action_back_to_workout).uppercase(Locale.ROOT),
        fontWeight = FontWeight.C,
        letterSpacing = 0.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle())
    )
}
