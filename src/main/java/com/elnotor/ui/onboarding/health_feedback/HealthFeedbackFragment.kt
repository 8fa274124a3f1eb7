/*
 * Shows an onboarding screen that turns the user's selected goal into a line of health feedback
 * and then moves on when the user taps continue. The fragment collects `goalFlow` from
 * `userDataViewModel` and passes the goal's string resource to `HealthFeedbackContent`. That
 * composable stacks a scrolling column (header image, title, three check-marked points) under a
 * continue button pinned to the bottom. The button reports its measured height back into shared
 * state, and that state pads the column so its last point can scroll clear of the button.
 */
package com.elnotor.ui.onboarding.health_feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_analytics.AnalyticsTracker
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentDensityToPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@AndroidEntryPoint
class HealthFeedbackFragment : Hilt_HealthFeedbackFragment() {

    /**
     * Filled by Hilt injection; reading it before injection has run throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject lateinit var analyticsTracker: AnalyticsTracker

    @Composable
    override fun ScreenContent() {
        // `collectAsState` recomposes this screen whenever the goal changes, so the feedback text
        // below always matches the latest goal's `resId`.
        val healthFeedback = userDataViewModel.goalFlow.collectAsState()

        MbTheme {
            // The continue click sends the click event before calling `moveToNextScreen`, so the
            // event is recorded before navigation starts.
            HealthFeedbackContent(
                welcomeMessage = null,
                healthFeedback = stringResource(healthFeedback.value.resId),
                onContinueButtonClick = {
                    analyticsTracker.sendEvent("ob_health_feedback__continue__click", null)
                    moveToNextScreen()
                },
            )

            BackPressHandler()

            // Keyed on `Unit`, the effect runs once each time this content enters the composition
            // rather than on every recomposition, so the load event is not repeated when the goal
            // changes.
            LaunchedEffect(Unit) {
                analyticsTracker.sendEvent("ob_health_feedback__screen__load", null)
            }
        }
    }
}

/**
 * The icon is top-aligned with the text, so it stays level with the first line when the text
 * wraps. Its tint casts `LocalExtraColors` to `ExtraColorsMb`, which requires a theme that
 * provides that type.
 */
@Composable
fun PointItem(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_in_circle),
            contentDescription = "Point checkbox",
            tint = (LocalExtraColors.current as ExtraColorsMb).iconTint
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp),
            text = text,
            style = (LocalExtraTypography.current as ExtraTypographyMb).bodyText
        )
    }
}

@Composable
fun HealthFeedbackContent(
    welcomeMessage: String?,
    healthFeedback: String,
    onContinueButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts unspecified until the footer button is first measured. The column's bottom padding
    // uses this value only once it converts to a positive pixel value, and falls back to 0.dp
    // before that.
    var bottomPadding by remember { mutableStateOf(Dp.Unspecified) }
    val density = LocalDensity.current

    // The `Box` lets the button overlay the scrolling column. The top padding reserves the toolbar
    // height plus the status bar, so the content never sits under either.
    Box(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.toolbar_height))
            .statusBarsPadding()
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                // Keeps the scrolled content clear of the footer button
                .padding(
                    bottom = if (bottomPadding.currentDensityToPx() > 0f) bottomPadding else 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .clip((LocalExtraShapes.current as ExtraShapesMb).imageShape),
                painter = painterResource(id = R.drawable.img_ob_health_feedback),
                contentDescription = "Feedback header",
                contentScale = ContentScale.FillWidth,
            )
            // A null `welcomeMessage` falls back to the `health_feedback_title` resource. Either
            // text is uppercased and may shrink to fit within three lines.
            AutoSizeText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp),
                text = (welcomeMessage ?: stringResource(R.string.health_feedback_title)).uppercase(),
                color = (LocalExtraColors.current as ExtraColorsMb).titleText,
                textAlign = TextAlign.Start,
                maxLines = 3,
                style = (LocalExtraTypography.current as ExtraTypographyMb).headline
            )
            Column(
                modifier = Modifier.padding(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                PointItem(text = stringResource(R.string.health_feedback_body_point_1))
                PointItem(text = stringResource(R.string.health_feedback_body_point_2))
                // The format string takes the health feedback text as its argument.
                PointItem(text = stringResource(R.string.health_feedback_body_point_3_format, healthFeedback))
            }
        }
        // Aligned to the bottom centre and drawn after the column, so it stays fixed over the
        // content while the content scrolls beneath it.
        SubmitButton(
            modifier = Modifier
                .drawFooterGradient((LocalExtraColors.current as ExtraColorsMb).footerBackground)
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp)
                .onSizeChanged {
                    // `onSizeChanged` comes after `padding` in the chain, so the reported height
                    // excludes the button's 24dp top and 32dp bottom padding; adding 32dp covers
                    // the bottom gap. For example, a 48dp button at density 2 reports 96px, which
                    // becomes 48dp + 32dp = 80dp of column padding.
                    bottomPadding = with(density) { it.height.toDp() + 32.dp }
                },
            text = stringResource(R.string.action_continue).uppercase(),
            enabled = true,
            textStyle = MaterialTheme.typography.button.copy(fontSize = 16.sp),
            onClick = onContinueButtonClick
        )
    }
}

/**
 * Renders the layout in the IDE preview with a fixed feedback string and a no-op click, and no
 * fragment or view model is needed.
 */
@Preview
@Composable
private fun HealthFeedbackContentPreview() {
    AppTheme {
        HealthFeedbackContent(welcomeMessage = null, healthFeedback = "Name", onContinueButtonClick = {})
    }
}
