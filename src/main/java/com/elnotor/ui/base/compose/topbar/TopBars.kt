package com.elnotor.ui.base.compose.topbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography
import elnotor.workout.home.gym.abs.loseweight.R

// The names that screens call for the bars of this package: titleAppBar is TitleAppBar,
// navigationIcon is NavigationIcon, ToolbarContent is ToolBarContent.

/**
 * The screen's app bar with an uppercase-ready [title]. The navigation icon defaults to a back
 * arrow ([iconRes]) that dispatches back; [tint] colours the title when given.
 */
@Composable
fun titleAppBar(
    title: String?,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MbTypography.Title.subtitle,
    backgroundColor: Color = MbColors.background,
    tint: Color? = null,
    @DrawableRes iconRes: Int = R.drawable.ic_back_arrow,
    navigationIcon: (@Composable () -> Unit)? = null,
) {
    val style = tint?.let { textStyle.copy(color = it) } ?: textStyle
    if (navigationIcon == null) {
        TitleAppBar(title = title, modifier = modifier, style = style, backgroundColor = backgroundColor, iconRes = iconRes)
    } else {
        TitleAppBar(
            title = title,
            modifier = modifier,
            style = style,
            backgroundColor = backgroundColor,
            navigationIcon = navigationIcon,
        )
    }
}

@Composable
fun navigationIcon(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    NavigationIcon(iconRes = iconRes, onClick = onClick)
}

/**
 * A bar with only a back button over the content. Its background fades in with
 * [onAlphaProvider], read at draw time, and [contentColor] tints the button.
 */
@Composable
fun simpleBackButtonToolbar(
    onBackClick: () -> Unit,
    onAlphaProvider: () -> Float,
    modifier: Modifier = Modifier,
    contentColor: Color = ExtraColorsMb.current.toolbarContent,
) {
    val backgroundColor = ExtraColorsMb.current.toolbarBackground
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Row(
            modifier = modifier
                .drawBehind { drawRect(color = backgroundColor, alpha = onAlphaProvider()) }
                .padding(4.dp)
                .statusBarsPadding()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            BackButton(onBackClick)
        }
    }
}

@Composable
fun ToolbarContent(
    title: String,
    progress: () -> Float,
    @DrawableRes icon: Int,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ToolBarContent(
        title = title,
        modifier = modifier,
        progress = progress,
        navigationIconRes = icon,
        onNavigationClick = onBackClicked,
    )
}
