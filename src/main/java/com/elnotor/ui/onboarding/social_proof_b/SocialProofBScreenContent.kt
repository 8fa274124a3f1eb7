/*
 * Draws an onboarding screen with a large user-count headline and a short message over an image.
 * Behind the image sits a radial glow in the theme's primary color, and a continue button is
 * pinned to the bottom. The config supplies the number that goes into the headline string, plus a
 * model that holds the image and the glow's radius and vertical center. The button starts disabled
 * and becomes enabled by a one-second effect. It sits on a footer gradient so the image fades into
 * the background behind it.
 */
package com.elnotor.ui.onboarding.social_proof_b

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elnotor.domain.model.onboarding.social_proof_b.SocialProofBModels
import com.elnotor.domain.testania.SocialProofBConfig
import com.elnotor.ui.base.compose.ButtonRoundedAutoSize
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import kotlinx.coroutines.delay
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun SocialProofBScreenContent(
    screenConfig: SocialProofBConfig,
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit
) {
    // The userNumber string is placed into the format resource as given, so the preview's "1234"
    // appears as is.
    val counterText = stringResource(R.string.ob_social_proof_users_number_of_million, screenConfig.userNumber)
    val subtitleText = stringResource(R.string.ob_social_proof_message)
    val buttonTitle = stringResource(R.string.action_continue).uppercase()
    // The primary color is read here because MaterialTheme.colors needs a composable scope, and
    // the drawWithCache block below is not one.
    val primaryColor = MaterialTheme.colors.primary

    Box(
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsMb).background)
            .statusBarsPadding()
            .padding(top = dimensionResource(R.dimen.toolbar_height))
            .fillMaxSize(),
    ) {
        val model = screenConfig.socialProofBModels

        AsyncImage(
            model = model.imageResId,
            contentDescription = "$counterText $subtitleText",
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.Center,
            modifier = Modifier
                .drawWithCache {
                    // The dp values become pixels using the draw scope's density, and the brush is
                    // rebuilt only when the cache is invalidated, for example on a size change.
                    val bgRadiusPx = model.bgGradientRadius.toPx()
                    val bgCenterY = model.bgGradientCenterY.toPx()
                    val largeRadialGradient = object : ShaderBrush() {
                        override fun createShader(size: Size): Shader {
                            val colors = listOf(
                                primaryColor.copy(alpha = 0.5f),
                                primaryColor.copy(alpha = 0.15f),
                                Color.Transparent,
                            )
                            // The glow is centered horizontally at half the image width, but
                            // vertically at a fixed distance from the image's top rather than its
                            // middle.
                            val center = Offset(size.width / 2f, bgCenterY)
                            // With no stops given, the three colors are spread evenly: half alpha
                            // at the center, 0.15 alpha at half the radius, and transparent at the
                            // radius and beyond.
                            return RadialGradientShader(
                                center = center,
                                radius = bgRadiusPx,
                                colors = colors,
                            )
                        }
                    }

                    onDrawBehind {
                        drawRect(largeRadialGradient)
                    }
                }
                .matchParentSize()
        )

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Enabled state is remembered for as long as this content stays in composition and
            // starts false.
            var isButtonEnabled by remember { mutableStateOf(false) }

            AutoSizeText(
                text = counterText,
                modifier = Modifier
                    .padding(start = 16.dp, top = 40.dp, end = 16.dp)
                    .fillMaxWidth(),
                color = (LocalExtraColors.current as ExtraColorsMb).primaryText,
                fontSize = 54.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center,
                maxLines = 1,
                minFontSize = 32.sp,
            )

            AutoSizeText(
                text = subtitleText.uppercase(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .fillMaxWidth(),
                color = (LocalExtraColors.current as ExtraColorsMb).primaryText,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                maxLines = 2,
                minFontSize = 12.sp,
            )

            // The weighted spacer takes all the leftover height, pushing the button footer to the
            // bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            Box(
                modifier = Modifier
                    .drawFooterGradient((LocalExtraColors.current as ExtraColorsMb).background)
                    .navigationBarsPadding(),
            ) {
                ButtonRoundedAutoSize(
                    text = buttonTitle,
                    onClick = onContinueClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 32.dp),
                    enabled = isButtonEnabled,
                    textStyle = MaterialTheme.typography.button
                )
            }

            // The continue button becomes clickable one second after the screen is shown
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs once per entry into composition. If the screen leaves
                // before 1000 ms, the wait is cancelled, and on return it restarts with the button
                // disabled again.
                delay(1000)
                isButtonEnabled = true
            }
        }
    }
}

@Preview
@Composable
private fun ContentPreview() {
    MbTheme {
        SocialProofBScreenContent(
            screenConfig = SocialProofBConfig(
                socialProofBModels = SocialProofBModels.TAN_YOUNG,
                userNumber = "1234"
            ),
            onContinueClick = {}
        )
    }
}

/**
 * The vertical gradient is built once per cached size and painted behind the modified content
 * across its full bounds.
 */
fun Modifier.drawFooterGradient(backgroundColor: Color): Modifier = drawWithCache {
    val gradient = Brush.verticalGradient(
        0f to Color.Transparent,
        0.3f to backgroundColor,
        1f to backgroundColor,
    )

    onDrawBehind {
        drawRect(brush = gradient)
    }
}
