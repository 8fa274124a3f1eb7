/*
 * Builds the onboarding screen where the user must accept the legal terms before continuing.
 * PolicyConsentScreen places a scrolling area above a continue button that stays outside it. The
 * scrolling area shows either a title alone or an image, title and optional subtitle, chosen by
 * the design variant, and ends with a tappable consent card. The caller owns the checked state:
 * the card and its checkbox only report the new value through onTermsAgreeStateChange, and the
 * button is enabled only while agreeChecked is true. The private Title and ConsentCheckboxCard
 * helpers cast the theme's extra colors, shapes and typography to the app's own types, so the
 * surrounding theme must supply those types.
 */
package com.elnotor.ui.onboarding.policy_consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.domain.testania.PolicyConsentDesignVariant
import com.elnotor.ui.base.compose.CheckBoxSquare
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.onboarding.generic.components.showSubtitle
import com.elnotor.util.LegalLinks

import java.util.Locale

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.extra
import tech.torravel.fitapps_compose_material2.ui.HtmlLinkedText
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun PolicyConsentScreen(
    designVariant: PolicyConsentDesignVariant,
    agreeChecked: Boolean,
    onContinueClick: () -> Unit,
    onTermsAgreeStateChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Resolved once because the same text serves as the visible title and as the image's content
    // description.
    val title = stringResource(designVariant.titleResId)

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(1f)
    ) {
        // Remembered so the scroll position survives recomposition, for example when the checkbox
        // toggles.
        val scrollState = rememberScrollState()

        // The weight gives this column the height left over after the button, so the button stays
        // below the scrolling content instead of scrolling away with it.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A variant without an image gets the title-only layout with extra top padding; any
            // non-null id switches to the image, title and subtitle layout.
            when (val drawer = designVariant.imageResId) {
                null -> Title(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = 32.dp),
                    title = title,
                    maxLines = 3,
                )

                else -> {
                    Spacer(modifier = Modifier.weight(1f))

                    // The theme is read here in composition, because MaterialTheme cannot be read
                    // inside the draw lambdas below.
                    val shadeColor = (MaterialTheme.colors.extra as ExtraColorsMb).shade
                    val painter = painterResource(id = drawer)
                    Image(
                        painter = painter,
                        contentDescription = title,
                        modifier = Modifier
                            .drawWithCache {
                                // Bottom strip of the image fades into the shade color
                                val gradientHeight = 48.dp.toPx()
                                // The strip starts gradientHeight above the bottom edge: an image
                                // 300 px tall at density 2 gives a 96 px strip, so offset.y is
                                // 204.
                                val offset = Offset(0f, size.height - gradientHeight)

                                val gradientColors = listOf(Color.Transparent, shadeColor)
                                // Built in the cache block so the brush is reused across frames
                                // and rebuilt only when the size or captured values change; with
                                // the example numbers it runs from transparent at y 204 to the
                                // shade color at y 300.
                                val gradient = Brush.verticalGradient(
                                    colors = gradientColors,
                                    startY = offset.y,
                                    endY = size.height,
                                )

                                onDrawWithContent {
                                    // The image is drawn first so that the gradient rectangle is
                                    // painted on top of it.
                                    drawContent()

                                    // The flag is read at draw time, so variants without it show
                                    // the plain image even though the brush is still prepared.
                                    if (designVariant.shouldDisplayGradientOverImage) {
                                        drawRect(
                                            brush = gradient,
                                            topLeft = offset,
                                            size = Size(size.width, gradientHeight)
                                        )
                                    }
                                }
                            },
                    )

                    // This title is passed a smaller fontSize than Title's default of 16.sp.
                    Title(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(vertical = 24.dp),
                        title = title,
                        maxLines = 3,
                        fontSize = 9.sp,
                    )

                    // The subtitle appears only when the variant supplies a resource id; the
                    // lambda parameter holds that subtitle id despite its name.
                    designVariant.subtitleResId?.let { titleResId ->
                        showSubtitle(
                            text = stringResource(titleResId),
                            modifier = Modifier.padding(top = 12.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // The card sits at the end of the scrolling content, so on short screens the user may
            // need to scroll to reach it before the button can be enabled.
            ConsentCheckboxCard(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 24.dp),
                checked = agreeChecked,
                onCheckedChange = onTermsAgreeStateChange,
            )
        }

        // Locale.ROOT keeps the upper-casing the same on every device locale, so language-specific
        // case rules are not applied.
        SubmitButton(
            text = stringResource(R.string.action_continue).uppercase(Locale.ROOT),
            onClick = onContinueClick,
            modifier = Modifier
                .padding(bottom = 32.dp)
                .height(56.dp),
            enabled = agreeChecked,
        )
    }
}

@Composable
private fun Title(
    title: String,
    modifier: Modifier,
    maxLines: Int,
    fontSize: TextUnit = 16.sp,
) {
    // Every title is upper-cased with Locale.ROOT, regardless of the casing in the string
    // resource.
    AutoSizeText(
        text = title.uppercase(Locale.ROOT),
        modifier = modifier,
        style = (MaterialTheme.typography.extra as ExtraTypographyMb).h1,
        textAlign = TextAlign.Center,
        maxLines = maxLines,
        fontSize = fontSize,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ConsentCheckboxCard(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // Both casts assume the theme's extra values are the app's own types.
    val shape = (MaterialTheme.shapes.extra as ExtraShapesMb).default
    val color = (MaterialTheme.colors.extra as ExtraColorsMb).surfaceSecondary
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = color,
        elevation = 0.dp,
        onClick = { onCheckedChange(!checked) },
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox reports its own changes through the same callback, so the card and the
            // box stay in agreement.
            CheckBoxSquare(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )

            // The string resource is a format string whose three arguments fill in, in order, the
            // terms of use, privacy policy and subscription terms URLs; HtmlLinkedText renders the
            // result with underlined links.
            HtmlLinkedText(
                modifier = Modifier.wrapContentHeight(),
                html = stringResource(
                    R.string.policy_consent_accept_terms,
                    LegalLinks.termsOfUseUrl(),
                    LegalLinks.privacyPolicyUrl(),
                    LegalLinks.subscriptionTermsUrl(),
                ),
                lineHeight = 16.sp,
                style = MaterialTheme.typography.body2,
                fontSize = 14.sp,
                color = (MaterialTheme.colors.extra as ExtraColorsMb).textSecondary,
                linksStyle = SpanStyle(
                    textDecoration = TextDecoration.Underline,
                )
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Shows the consent already given, so the continue button appears enabled.
    PolicyConsentScreen(
        designVariant = PolicyConsentDesignVariant.AGREE_WITH_IMAGE_V3,
        agreeChecked = true,
        onContinueClick = {},
        onTermsAgreeStateChange = {},
    )
}
