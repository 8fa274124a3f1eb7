package com.elnotor.ui.base.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.ProgressButton

// The names that screens call for the buttons of ButtonKt.kt: each one maps its callers'
// arguments onto ButtonSubmit, ButtonSmall, ButtonOutlined, ButtonStrokeLarge, ButtonRetry or
// ButtonSmallWithIcon.

/** A font size of zero or Unspecified keeps the style's own size. */
private fun TextStyle.withFontSize(fontSize: TextUnit): TextStyle =
    if (fontSize.isSpecified && fontSize.value > 0f) copy(fontSize = fontSize) else this

/**
 * The full-width primary button. With an [icon] the icon leads the label; without one this is
 * ButtonSubmit.
 */
@Composable
fun SubmitButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
    letterSpacing: TextUnit? = null,
    @DrawableRes icon: Int? = null,
    textFontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) {
    val style = textStyle.withFontSize(textFontSize)
    if (icon == null) {
        ButtonSubmit(
            text = text,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            style = style,
            letterSpacing = letterSpacing,
            maxLines = maxLines,
        )
        return
    }
    val colors = ExtraColorsMb.current
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp),
        enabled = enabled,
        shape = (LocalExtraShapes.current as ExtraShapesMb).button,
        contentPadding = PaddingValues(horizontal = 20.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = colors.textOnPrimary,
            disabledBackgroundColor = colors.backgroundDisabled,
            disabledContentColor = colors.textOnPrimary,
        ),
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            maxLines = maxLines,
            style = letterSpacing?.let { style.copy(letterSpacing = it) } ?: style,
        )
    }
}

/** The primary call to action of a card or screen: an always enabled [SubmitButton]. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.button,
    @DrawableRes icon: Int? = null,
    letterSpacing: TextUnit? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    SubmitButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        textStyle = textStyle,
        letterSpacing = letterSpacing,
        icon = icon,
        maxLines = maxLines,
    )
}

/** The same primary button, under the names that the plan and recap screens use. */
@Composable
fun MbButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.button,
    letterSpacing: TextUnit? = null,
) {
    SubmitButton(text = text, onClick = onClick, modifier = modifier, textStyle = textStyle, letterSpacing = letterSpacing)
}

@Composable
fun mbButtonCompose(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    SubmitButton(text = title, onClick = onClick, modifier = modifier, enabled = enabled)
}

/** A primary button in a colour of the caller's choice. */
@Composable
fun ButtonMb(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
) {
    val colors = ExtraColorsMb.current
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp),
        shape = (LocalExtraShapes.current as ExtraShapesMb).button,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = colors.textOnPrimary),
    ) {
        Text(text = text.uppercase(), style = MaterialTheme.typography.button)
    }
}

/** A borderless button, for the secondary action under a primary one. */
@Composable
fun MbTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, style = MaterialTheme.typography.button, color = MaterialTheme.colors.primary)
    }
}

@Composable
fun ButtonTextMb(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MbTextButton(text = text, onClick = onClick, modifier = modifier)
}

@Composable
fun MbSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SecondaryButton(text = text, onClick = onClick, modifier = modifier)
}

/** A fully rounded primary button; the label shrinks to one line rather than wrap. */
@Composable
fun ButtonRoundedAutoSize(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
) {
    FlatButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        style = textStyle,
        shape = RoundedCornerShape(50),
        maxLines = 1,
    )
}

@Composable
fun RoundedPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    typography: TextStyle = MaterialTheme.typography.button,
) {
    FlatButton(text = text, onClick = onClick, modifier = modifier, style = typography, shape = RoundedCornerShape(50))
}

/** The large primary button; while [withLoading] it shows a progress indicator instead. */
@Composable
fun MbPrimaryLargeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    withLoading: Boolean = false,
    isEnabled: Boolean = true,
) {
    LoadingButton(text = text, onClick = onClick, modifier = modifier, enabled = isEnabled, isLoading = withLoading)
}

/**
 * A primary button that shows a progress indicator in its place while [isLoading]. The trailing
 * lambda is the click action.
 */
@Composable
fun LoadingButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    letterSpacing: TextUnit? = null,
    @DrawableRes icon: Int? = null,
    textStyle: TextStyle = MaterialTheme.typography.button,
    fontSize: TextUnit = TextUnit.Unspecified,
    onClick: () -> Unit,
) {
    ProgressButton(
        isLoading,
        modifier.height(56.dp).fillMaxWidth(),
        { CircularProgressIndicator(color = MaterialTheme.colors.primary) },
    ) {
        SubmitButton(
            text = text,
            onClick = onClick,
            enabled = enabled,
            textStyle = textStyle.withFontSize(fontSize),
            letterSpacing = letterSpacing,
            icon = icon,
        )
    }
}

/**
 * The app's general button: a [LoadingButton]. Without a text it offers to retry, the one use
 * that passes none.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.action_retry).uppercase(),
    enabled: Boolean = true,
    isLoading: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
    @DrawableRes icon: Int? = null,
    letterSpacing: TextUnit? = null,
) {
    LoadingButton(
        text = text,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        letterSpacing = letterSpacing,
        icon = icon,
        fontSize = fontSize,
        onClick = onClick,
    )
}

/** The small filled button of cards: ButtonSmall with the caller's text style. */
@Composable
fun SmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = (LocalExtraTypography.current as ExtraTypographyMb).buttonSmall,
) {
    ButtonSmall(text = text, onClick = onClick, modifier = modifier, style = textStyle)
}

/** A small outlined button with an icon before its label. */
@Composable
fun SmallIconButton(
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonOutlined(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        enabled = true,
        shape = MaterialTheme.shapes.medium,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        SmallIconButtonContent(icon, text)(this)
    }
}

@Composable
fun IconLabelButton(
    text: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ButtonSmallWithIcon(text = text, iconRes = iconRes, modifier = modifier, onClick = onClick)
}

/**
 * The outlined button with an uppercased one-line label. A [color] tints the label; without one
 * the label takes the theme's outlined button text colour.
 */
@Composable
fun ButtonOutlinedText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textFontSize: TextUnit = 18.sp,
    textLineHeight: TextUnit = 24.sp,
    textLetterSpacing: TextUnit = 0.1.em,
    color: Color? = null,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
) {
    ButtonOutlined(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        backgroundColor = backgroundColor,
        contentPadding = contentPadding,
    ) {
        if (color == null) {
            ButtonOutlinedContent(text, textFontSize, textLetterSpacing, textLineHeight)(this)
        } else {
            Text(
                text = text.uppercase(),
                fontSize = textFontSize,
                letterSpacing = textLetterSpacing,
                lineHeight = textLineHeight,
                textAlign = TextAlign.Center,
                color = color,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun OutlinedButtonText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
) {
    ButtonOutlinedText(text = text, onClick = onClick, modifier = modifier, contentPadding = contentPadding)
}

/** The full-width stroked button; while [isLoading] it shows a progress indicator instead. */
@Composable
fun LargeStrokeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    ProgressButton(
        isLoading,
        modifier.height(56.dp).fillMaxWidth(),
        { CircularProgressIndicator(color = MaterialTheme.colors.primary) },
    ) {
        ButtonStrokeLarge(text = text, modifier = Modifier, enabled = enabled, onClick = onClick)
    }
}

/**
 * The retry button of error states: ButtonRetry, or with a [text] an outlined button with that
 * label.
 */
@Composable
fun RetryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    if (text == null) {
        ButtonRetry(onClick = onClick, modifier = modifier)
    } else {
        ButtonOutlined(text = text, onClick = onClick, modifier = modifier, fontSize = 14.sp, lineHeight = 20.sp)
    }
}

/** Dims the whole screen and shows a progress indicator over it. */
@Composable
fun ProgressOverlay() {
    ProgressBoxDimmed()
}
