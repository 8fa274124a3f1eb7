/*
 * Shows an onboarding social-proof screen: a config-driven image fills the area below the header,
 * and a user-count headline and an uppercase message sit over it. A footer with a gradient holds
 * the continue button. The button's flag starts false and is set true by a one-shot coroutine
 * after a delay, which recomposes the footer. The button passes clicks to onContinueClick.
 */
package com.elnotor.ui.onboarding.social_proof_c

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elnotor.domain.testania.SocialProofCConfig
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun SocialProofCScreenContent(screenConfig: SocialProofCConfig, modifier: Modifier = Modifier, onContinueClick: () -> Unit) {
    // The user count from the config is formatted into the resource string, and the result is
    // reused with the message as the image's contentDescription.
    val usersNumber = stringResource(R.string.ob_social_proof_users_number_of_million, screenConfig.usersNumber)
    val message = stringResource(R.string.ob_social_proof_message)
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    // The background comes before the top padding, so it also covers the header_height strip,
    // while the content starts below that strip.
    Box(modifier = WindowInsetsPadding_androidKt.c(modifier.background(extraColors.screenBackground, RectangleShape)).padding(top = dimensionResource(
        R.dimen.header_height)).fillMaxSize()) {
        // matchParentSize sizes the image to the Box without changing the Box's measurement. When
        // the screen is wider than 600dp, for example 720dp, the top padding is 160dp and the
        // other content scale is used. At 411dp the top padding is 0dp.
        AsyncImage(model = screenConfig.image.imageResId, contentDescription = "$usersNumber $message", modifier = WindowInsetsPadding_androidKt.b(Modifier.matchParentSize()).padding(
            top = if (LocalConfiguration.current.screenWidthDp > 600) 160.dp else 0.dp, bottom = 80.dp), alignment = Alignment.h, contentScale = if (LocalConfiguration.current.screenWidthDp > 600) ContentScale.b else ContentScale.d)
        // The Column is declared after the image, so its text and footer draw on top of the image.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.c, horizontalAlignment = Alignment.m) {
            // The flag is kept by remember across recompositions, and it resets to false only when
            // the screen leaves and re-enters composition.
            var showButton by remember {
                mutableStateOf(
                    false)
            }
            // The 54sp size, with a 32sp minFontSize and a single line, gives the headline a range
            // to fit long counts.
            AutoSizeText(text = usersNumber, modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp).fillMaxWidth(), color = extraColors.textPrimary, fontSize = 54.sp, fontStyle = FontStyle.Italic, fontWeight = FontWeight.E, textAlign = TextAlign.Center, maxLines = 1, minFontSize = 32.sp)
            // Locale.ROOT makes the uppercasing independent of the device locale, so Turkish
            // dotted-i rules, for example, never apply.
            AutoSizeText(text = message.uppercase(
                Locale.ROOT), modifier = Modifier.padding(start = 16.dp, top = 8.dp,
                end = 16.dp).fillMaxWidth(), color = extraColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.B,
                textAlign = TextAlign.Center, lineHeight = 24.sp, maxLines = 2, minFontSize = 12.sp)
            // The weighted Spacer takes all the leftover height, which pins the footer to the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = WindowInsetsPadding_androidKt.b(Modifier.drawFooterGradient(extraColors.footerBackground))) {
                // The 60dp top padding leaves the gradient's fading band above the button.
                SubmitButton(stringResource(R.string.action_continue).uppercase(Locale.ROOT), onContinueClick,
                    Modifier.fillMaxWidth().padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 32.dp), showButton,
                    MaterialTheme.typography.k)
            }
            // The continue button gets enabled one second after the screen is shown
            LaunchedEffect(
                Unit) {
                // LaunchedEffect(Unit) runs once per entry into composition, and if the screen
                // leaves first the delay is cancelled and the flag stays false.
                delay(
                    1_000)
                showButton = true
            }
        }
    }
}

/**
 * drawWithCache rebuilds the brush only when the size changes. With stops at 0, 0.3 and 1, a 200px
 * footer blends over its top 60px and is solid below.
 */
private fun Modifier.drawFooterGradient(color: Color): Modifier = drawWithCache {
    val gradient = Brush.verticalGradient(
        0f to Color.j,
        0.3f to color,
        1f to color,
    )
    onDrawBehind { drawRect(gradient) }
}

/**
 * centerY and radius are multiplied by density to turn them into pixels.
 */
private fun Modifier.drawBackgroundGradient(): Modifier = drawWithCache {
    val color = Color(0x00000000)
    val centerY = 0.0f * density
    val radius = 0.0f * density

    val largeRadialGradient = object : ShaderBrush() {
        override fun createShader(size: Size): Shader {
            // The stops fade the base color from 0.5 alpha to 0.15 before ending in Color.j.
            val colors = listOf(
                color.copy(alpha = 0.5f),
                color.copy(alpha = 0.15f),
                Color.j
            )

            // The center is taken from the size given to createShader, so it follows the drawn
            // width: a 1080px width gives 540.
            val centerX = size.width / 2f

            return RadialGradientShader(
                center = Offset(centerX, centerY),
                radius = radius,
                colors = colors
            )
        }
    }
    onDrawBehind { drawRect(largeRadialGradient) }
}

@Composable
private fun ContentPreview() {
    MbTheme {
        ScreenContent()
    }
}
