/*
 * Builds a top app bar placed below the status bar, with an optional styled title and, by default,
 * a back icon. Clicking that icon dispatches a system back press and then runs the caller's
 * callback. TitleAppBar passes its iconRes and onNavigationClick into
 * NavigationIconWithBackDispatcher, which wraps them in NavigationIcon.
 */
package com.elnotor.ui.base.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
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
import com.elnotor.ui.base.compose.theme.MbTypography
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * A null title leaves the title slot empty. Passing a custom navigationIcon replaces the default
 * back handling, so iconRes and onNavigationClick then have no effect.
 */
@Composable
fun TitleAppBar(
    title: String?,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MbTypography.Title.appBar,
    backgroundColor: Color = MbColors.appBarBackground,
    elevation: Dp = 0.dp,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    @DrawableRes iconRes: Int = R.drawable.ic_back_arrow,
    navigationIcon: @Composable () -> Unit = {
        NavigationIconWithBackDispatcher(
            onNavigationClick,
            iconRes
        )
    }
) {
    TopAppBar(
        title = {
            title?.let {
                MaterialTheme.colors
                // The composition must provide ExtraColorsMb through LocalExtraColors, or this
                // cast throws. The title color taken from it overrides any color set in textStyle.
                val extraColors = LocalExtraColors.current as ExtraColorsMb
                Text(
                    text = it,
                    style = textStyle.copy(color = extraColors.appBarTitle)
                )
            }
        },
        modifier = modifier.statusBarsPadding(),
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        elevation = elevation
    )
}

@Composable
fun NavigationIconWithBackDispatcher(onClick: () -> Unit, @DrawableRes iconRes: Int) {
    // With no owner in the composition the dispatcher is null, so a click only runs onClick.
    // Otherwise back is dispatched first, then onClick runs.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    NavigationIcon(
        iconRes = iconRes,
        onClick = {
            dispatcher?.onBackPressed()
            onClick()
        }
    )
}

@Composable
fun NavigationIcon(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // Unspecified tint keeps the drawable's own colors instead of applying the bar's content
        // color.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Back Icon",
            tint = Color.Unspecified,
        )
    }
}
