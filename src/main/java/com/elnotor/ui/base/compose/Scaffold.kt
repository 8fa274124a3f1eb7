/*
 * Composables that wrap the Material scaffold and top app bar in the app's theme and styles.
 * MbScaffold hosts any screen content inside MbTheme, and TitleAppBar is usually passed as its
 * topBar. TitleAppBar's default navigation icon is NavigationIconWithBackDispatcher, which adds
 * the activity back dispatcher's handling to the caller's onBackClick and draws the button through
 * NavigationIcon.
 */
package com.elnotor.ui.base.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.theme.MbTypography

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * backgroundColor is a composable lambda, not a Color, so the default reads MaterialTheme.colors
 * only when it is invoked inside MbTheme below, picking up that theme's colors rather than the
 * caller's.
 */
@Composable
fun MbScaffold(
    modifier: Modifier = Modifier,
    backgroundColor: @Composable () -> Color = {
        val color = MaterialTheme.colors.a()
        color
    },
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    MbTheme {
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            backgroundColor = backgroundColor(),
            content = content
        )
    }
}

/**
 * With a null title the title slot stays empty. The title's color always comes from
 * LocalExtraColors, overriding any color in textStyle. That local must hold an ExtraColorsMb or
 * the cast throws ClassCastException.
 */
@Composable
fun TitleAppBar(
    title: String? = null,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MbTypography.Title.appBar,
    backgroundColor: Color = MbColors.appBarBackground,
    elevation: Dp = 0.dp,
    onBackClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    iconRes: Int = R.drawable.ic_back_arrow,
    navigationIcon: @Composable () -> Unit = {
        NavigationIconWithBackDispatcher(
            onClick = onBackClick,
            iconRes = iconRes
        )
    }
) {
    // The content color is derived from the bar's own background, so icons and actions keep
    // matching colors when a caller changes backgroundColor.
    TopAppBar(
        modifier = WindowInsetsPadding_androidKt.c(modifier),
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        elevation = elevation,
        title = {
            if (title != null) {
                Text(
                    title,
                    style = textStyle.copy(
                        color = (LocalExtraColors.current as ExtraColorsMb).appBarTitle
                    )
                )
            }
        }
    )
}

@Composable
fun NavigationIcon(
    onClick: () -> Unit,
    iconRes: Int
) {
    IconButton(
        onClick = onClick
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Back Icon",
            tint = Color.k
        )
    }
}

@Composable
fun NavigationIconWithBackDispatcher(
    onClick: () -> Unit,
    iconRes: Int
) {
    // The owner is null when no back-dispatcher owner is provided, for example in a preview. The
    // dispatcher step is then skipped and only onClick runs.
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    val backDispatcher = backDispatcherOwner?.onBackPressedDispatcher

    // The dispatcher call runs first and the caller's onClick second, so both run on each tap.
    NavigationIcon(
        onClick = {
            backDispatcher?.b()
            onClick()
        },
        iconRes = iconRes
    )
}
