/*
 * Holds ready-made composable lambdas for the app's button set. buttonShowcaseContent stacks one
 * instance of each button type in a Column, each with an empty click handler and mostly fixed
 * sizes. buttonsPreviewContent places that column on a Surface. The other three values are slot
 * contents: a progress spinner with a BoxScope receiver, an uppercased retry label with a RowScope
 * receiver, and a tinted back arrow icon.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Silences the static-analysis warning about the literal dp and sp sizes used throughout this
 * object.
 */
@Suppress("MagicNumber")
object ButtonComposables {

    val buttonShowcaseContent = @Composable {
        Column {
            CloseButton(
                onClick = { }
            )
            SubmitButton(
                text = "ButtonSubmit",
                onClick = { },
                modifier = Modifier
                    .width(200.dp)
                    .height(50.dp)
            )
            // Only the width is fixed here, so the height comes from LargeStrokeButton itself;
            // enabled = false makes the showcase show the disabled look.
            LargeStrokeButton(
                text = "ButtonStrokeLarge",
                onClick = { },
                modifier = Modifier.width(200.dp),
                enabled = false
            )
            FlatButton(
                text = "FlatButtonSubmit",
                onClick = { },
                modifier = Modifier
                    .width(200.dp)
                    .height(50.dp)
            )
            // This one is also built disabled, so the showcase shows a second disabled style next
            // to the enabled ones.
            TransparentButton(
                text = "TransparentButton",
                onClick = { },
                enabled = false,
                modifier = Modifier
                    .width(200.dp)
                    .height(50.dp)
            )
            StrokeButton(
                text = "ButtonStroke",
                onClick = { },
                modifier = Modifier
                    .width(200.dp)
                    .height(50.dp)
            )
            ButtonOutlinedText(
                text = "ButtonOutlined",
                onClick = { },
                modifier = Modifier
                    .padding(8.dp)
                    .width(200.dp)
                    .height(50.dp)
            )
            // isLoading is fixed at true, so this entry always shows its loading state and never
            // its idle one.
            LoadingButton(
                text = "ButtonWithLoading",
                onClick = { },
                isLoading = true,
                modifier = Modifier
                    .width(200.dp)
                    .height(50.dp)
            )
            RetryButton(
                onClick = { },
                modifier = Modifier.padding(2.dp)
            )
            SecondaryButton(
                text = "Secondary Button",
                onClick = { }
            )
            SmallButton(
                text = "ButtonSmall",
                onClick = { },
                modifier = Modifier.padding(2.dp)
            )
            // The label comes from a string resource resolved during composition and is passed
            // through Kotlin's locale-invariant uppercase().
            SmallIconButton(
                text = stringResource(R.string.step_tracker_allow).uppercase(),
                icon = R.drawable.ic_step_tracking,
                onClick = { },
                modifier = Modifier.padding(2.dp)
            )
            BannerButton(
                text = "Banner Button",
                onClick = { }
            )
        }
    }

    /**
     * The lambda is passed by reference, so buttonShowcaseContent has to keep the () -> Unit
     * signature for this to compile.
     */
    val buttonsPreviewContent: @Composable () -> Unit = {
        Surface(
            color = Color.c,
            content = buttonShowcaseContent
        )
    }

    /**
     * The BoxScope receiver means this lambda can only be passed to slots that declare BoxScope
     * content.
     */
    val progressButtonContent: @Composable BoxScope.() -> Unit = {
        CircularProgressIndicator(color = MaterialTheme.colors.g())
    }

    /**
     * The RowScope receiver matches Row-style slots. The label is uppercased and uses 14 sp text
     * with a 20 sp line height and 2 sp letter spacing.
     */
    val outlinedButtonRetryContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.action_retry).uppercase(),
            fontSize = 14.sp,
            fontWeight = FontWeight.C,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }

    /**
     * The cast throws a ClassCastException if LocalExtraColors provides anything other than
     * ExtraColorsMb. A null contentDescription makes accessibility services skip the icon.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_back_long),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = (LocalExtraColors.current as ExtraColorsMb).iconTint
        )
    }
}
