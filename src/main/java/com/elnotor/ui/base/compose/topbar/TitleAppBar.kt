/*
 * Draws a Material top app bar with an optional themed title, a back icon and caller-supplied
 * actions. TitleAppBar fills the TopAppBar slots, and by default its navigation slot is
 * NavigationIconWithBackDispatcher. That icon, drawn through NavigationIcon, first sends a back
 * press to the dispatcher and then runs the caller's onNavigationClick. A preview shows the bar
 * inside MbTheme.
 */
package com.elnotor.ui.base.compose.topbar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.theme.MbTypography
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The default navigationIcon lambda is the only use of iconRes and onNavigationClick, so both are
 * ignored when a caller passes its own navigationIcon.
 */
@Composable
fun TitleAppBar(
    title: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = MbTypography.Title.subtitle,
    backgroundColor: Color = MbColors.background,
    elevation: Dp = 0.dp,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    @DrawableRes
    iconRes: Int = R.drawable.ic_back_arrow,
    navigationIcon: @Composable () -> Unit = {
        NavigationIconWithBackDispatcher(
            iconRes = iconRes,
            onClick = onNavigationClick
        )
    }
) {
    // A null title leaves the title slot empty. The text colour comes from LocalExtraColors cast
    // to ExtraColorsMb, and that cast throws if the provided colours are of another type.
    TopAppBar(
        title = {
            title?.let { titleText ->
                Text(
                    text = titleText,
                    style = style.copy(color = (LocalExtraColors.current as ExtraColorsMb).titleText),
                )
            }
        },
        // Pads the bar by the status bar inset
        modifier = modifier.statusBarsPadding(),
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        elevation = elevation
    )
}

@Composable
private fun NavigationIconWithBackDispatcher(
    @DrawableRes
    iconRes: Int,
    onClick: () -> Unit
) {
    // This is null when no dispatcher owner is provided, and then a tap runs only onClick.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The back press goes to the dispatcher before the caller's callback runs, so onClick runs
    // after any registered back handling.
    NavigationIcon(
        iconRes = iconRes,
        onClick = {
            onBackPressedDispatcher?.onBackPressed()
            onClick()
        }
    )
}

@Composable
fun NavigationIcon(
    @DrawableRes
    iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier,
        onClick = onClick
    ) {
        // An unspecified tint keeps the drawable's own colours instead of the bar's content
        // colour.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Back Icon",
            tint = Color.Unspecified
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TitleAppBarPreview() {
    MbTheme {
        TitleAppBar(
            title = "Title",
            onNavigationClick = {}
        )
    }
}
