/*
 * Defines the app's reusable Compose Material buttons. Each one wraps a Material Button,
 * OutlinedButton or IconButton with fixed sizes, padding and colours. Most of them read colours,
 * shapes or small typography from LocalExtraColors, LocalExtraShapes or LocalExtraTypography, cast
 * to the Mb types. Those callers must sit inside a theme that provides exactly those types, or the
 * cast throws ClassCastException during composition. Some buttons delegate: ButtonWithLoading
 * wraps ButtonSubmit, ButtonSubmit adjusts the text style and forwards to FlatButton, and the text
 * ButtonOutlined calls the slot ButtonOutlined. No composable remembers state; each look is
 * recomputed from parameters and theme on every recomposition.
 */
package com.elnotor.ui.base.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.elnotor.R
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.util.extention.compose.outline
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.ProgressButton

@Composable
fun ButtonSubmit(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: TextStyle = MaterialTheme.typography.button,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    isOutlined: Boolean = false,
    letterSpacing: TextUnit? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    // A null letterSpacing keeps the caller's style untouched. A value such as 0.05.em replaces
    // only the spacing through copy, and font, size and colour still come from style.
    val textStyle = letterSpacing?.let { style.copy(letterSpacing = it) } ?: style
    // Arguments are positional, so their order must match FlatButton's parameters: modifier,
    // enabled, isOutlined, style, shape, elevation, maxLines. The shape always comes from
    // ExtraShapesMb.button here, so callers of ButtonSubmit cannot choose it.
    FlatButton(
        text,
        onClick,
        modifier,
        enabled,
        isOutlined,
        textStyle,
        (LocalExtraShapes.current as ExtraShapesMb).button,
        elevation,
        maxLines
    )
}

@Composable
fun FlatButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    isOutlined: Boolean = false,
    style: TextStyle = MaterialTheme.typography.button,
    shape: Shape = MaterialTheme.shapes.small,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    maxLines: Int = Int.MAX_VALUE
) {
    // The outline modifier goes before the caller's modifier, so it wraps outside anything the
    // caller adds, such as padding. When isOutlined is false the caller's modifier is used
    // unchanged.
    val borderModifier = if (isOutlined) {
        Modifier.outline((LocalExtraColors.current as ExtraColorsMb).backgroundSecondary).then(modifier)
    } else {
        modifier
    }
    // fillMaxWidth and height(56.dp) follow the caller's modifier. In Compose the outer size
    // constraint wins, so a height set by the caller takes precedence over 56dp. Disabled text
    // keeps textOnPrimary, so only the background switches to backgroundDisabled when enabled is
    // false.
    Button(
        onClick = onClick,
        modifier = borderModifier.fillMaxWidth().height(56.dp),
        enabled = enabled,
        shape = shape,
        contentPadding = PaddingValues(horizontal = 20.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textOnPrimary,
            disabledBackgroundColor = (LocalExtraColors.current as ExtraColorsMb).backgroundDisabled,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).textOnPrimary,
        ),
        elevation = elevation
    ) {
        // maxLines defaults to Int.MAX_VALUE, which sets no line limit. The fixed button height
        // still bounds how much wrapped text shows.
        Text(
            text = text,
            maxLines = maxLines,
            style = style
        )
    }
}

@Composable
fun ButtonSmallWithIcon(
    text: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Content sits in the OutlinedButton's row as an 18dp icon, an 8dp gap, then the label. The
    // icon has a null content description, so the label is the only text accessibility services
    // read.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsMb).border),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).iconButtonBackground,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).textDisabled,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Icon(
            modifier = Modifier.size(18.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(text)
    }
}

@Composable
fun ButtonSmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: TextStyle = (LocalExtraTypography.current as ExtraTypographyMb).buttonSmall,
    shape: Shape = MaterialTheme.shapes.medium,
    elevation: ButtonElevation? = ButtonDefaults.elevation()
) {
    // The caller's modifier comes first, so a height it sets wins over the 40dp one. The default
    // style is read from ExtraTypographyMb only when the caller passes no style, so that cast is
    // skipped whenever a style is given.
    Button(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textOnPrimary,
            disabledBackgroundColor = (LocalExtraColors.current as ExtraColorsMb).backgroundDisabled,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).textOnPrimary
        ),
        elevation = elevation
    ) {
        Text(
            text = text,
            style = style
        )
    }
}

@Composable
fun ButtonOutlined(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    fontSize: TextUnit = 18.sp,
    lineHeight: TextUnit = 24.sp,
    letterSpacing: TextUnit = 0.1.em,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.surface,
    shape: Shape = (LocalExtraShapes.current as ExtraShapesMb).button,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
) {
    // Delegates to the content-slot overload below, which the trailing lambda selects. With the
    // defaults, letterSpacing 0.1.em at fontSize 18.sp gives 1.8sp between characters, and
    // lineHeight 24.sp spaces wrapped lines.
    ButtonOutlined(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
        shape = shape,
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            fontSize = fontSize,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight
        )
    }
}

@Composable
fun ButtonOutlined(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    backgroundColor: Color = MaterialTheme.colors.surface,
    shape: Shape = (LocalExtraShapes.current as ExtraShapesMb).button,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // Disabled content uses textPrimary, the same colour as enabled content, and the border colour
    // is fixed. Both therefore stay the same when enabled is false. The shape default is read from
    // ExtraShapesMb only when no shape is passed.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsMb).border),
        contentPadding = contentPadding,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        ),
        content = content
    )
}

@Composable
fun ButtonStrokeLarge(
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Full width and a 56dp height come after the caller's modifier, so a height set by the caller
    // wins. The border uses borderAccent and the vertical padding is 4dp, tighter than the other
    // outlined buttons.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp),
        shape = (LocalExtraShapes.current as ExtraShapesMb).button,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsMb).borderAccent),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).backgroundTransparent,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).backgroundTransparent,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).backgroundTransparent,
        )
    ) {
        Text(text)
    }
}

@Composable
fun ButtonRetry(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Content lays out in the button's row as a 16dp error icon, then a caption message 8dp after
    // it, then the retry word 4dp further on in the primary colour. Both strings come from
    // resources, so their wording follows the device locale.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsMb).border),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).retryBackground,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).textDisabled,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.error_did_not_work),
            style = MaterialTheme.typography.caption,
            modifier = Modifier.padding(start = 8.dp)
        )
        Text(
            text = stringResource(id = R.string.general_retry),
            style = MaterialTheme.typography.caption,
            color = MaterialTheme.colors.primary,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

@Composable
fun CloseButton(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onCloseClick,
        modifier = modifier
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }
}

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // No border is passed, so OutlinedButton falls back to its default border from ButtonDefaults
    // rather than one of the theme's border colours.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).backgroundSecondary,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).backgroundSecondary,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(text)
    }
}

@Composable
fun TransparentButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true
) {
    // Passing elevation = null removes the shadow in every state. The 0dp border and transparent
    // background leave no visible frame. fillMaxWidth is applied after the caller's modifier.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        elevation = null,
        border = BorderStroke(0.dp, (LocalExtraColors.current as ExtraColorsMb).backgroundTransparent),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).backgroundTransparent,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).backgroundTransparent,
        ),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
    ) {
        Text(text)
    }
}

@Composable
fun ButtonStroke(
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The border colour switches on enabled, using textPrimary when enabled and borderDisabled
    // when not. Content padding is 0dp at the top and on both sides and 2dp at the bottom.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = BorderStroke(
            1.dp,
            if (enabled) {
                (LocalExtraColors.current as ExtraColorsMb).textPrimary
            } else {
                (LocalExtraColors.current as ExtraColorsMb).borderDisabled
            }
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).backgroundTransparent,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).textDisabled,
        ),
        contentPadding = PaddingValues(top = 0.dp, bottom = 2.dp)
    ) {
        Text(
            text = text,
            style = if (enabled) {
                MaterialTheme.typography.body1
            } else {
                MaterialTheme.typography.body1.copy(color = (LocalExtraColors.current as ExtraColorsMb).textDisabled)
            }
        )
    }
}

@Composable
fun BannerButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the same shape and padding as ButtonSmallWithIcon but has a borderAccent border and a
    // bannerBackground fill.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsMb).borderAccent),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).bannerBackground,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).textDisabled,
        )
    ) {
        Text(text)
    }
}

@Composable
fun ButtonWithLoading(
    text: String,
    onClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier,
    buttonModifier: Modifier = Modifier,
    isOutlined: Boolean = true,
    letterSpacing: TextUnit? = null,
    maxLines: Int = Int.MAX_VALUE,
    elevation: ButtonElevation? = ButtonDefaults.elevation()
) {
    // The 56dp height and full width go on the outer modifier handed to ProgressButton.
    // buttonModifier goes only to the inner ButtonSubmit, so placement and button styling are set
    // separately. ProgressButton receives isLoading, a CircularProgressIndicator slot and the
    // button as content. isOutlined defaults to true here, unlike in ButtonSubmit.
    ProgressButton(
        isLoading,
        modifier.height(56.dp).fillMaxWidth(),
        { CircularProgressIndicator() }
    ) {
        // style and enabled are not passed, so ButtonSubmit uses MaterialTheme.typography.button
        // and stays enabled. isLoading reaches only ProgressButton, never the button itself.
        ButtonSubmit(
            text = text,
            onClick = onClick,
            modifier = buttonModifier,
            elevation = elevation,
            isOutlined = isOutlined,
            letterSpacing = letterSpacing,
            maxLines = maxLines
        )
    }
}

@Composable
fun ProgressBoxDimmed(
    modifier: Modifier = Modifier,
) {
    // Black at 50% alpha dims whatever is drawn beneath. The caller's modifier is applied first,
    // and fillMaxSize after background makes the dimmed area take all available space, with the
    // indicator centred in it.
    Box(
        modifier = modifier
            .background(
                color = Color.Black.copy(alpha = 0.5f),
                shape = RectangleShape
            )
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.primary
        )
    }
}
