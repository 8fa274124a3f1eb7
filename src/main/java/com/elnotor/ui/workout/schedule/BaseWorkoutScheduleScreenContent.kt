/*
 * Renders a stateless screen for choosing training days and a time, with a close icon, title,
 * subtitle, day selector, time picker and a confirm button pinned to the bottom. The caller owns
 * all state: selected days and time come in as parameters, and every tap or time change goes back
 * out through a callback, so nothing on screen changes unless the caller updates those parameters.
 * A Box stacks the scrolling-free content column and the footer button, with the button drawn on
 * top. Colors and shapes are read from LocalExtraColors and LocalExtraShapes and cast to the Mb
 * variants, so the screen must run under a theme that provides those types or the casts throw.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.TimePicker
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import com.elnotor.ui.plan.plan_settings.PlanSettingsComponents
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import com.elnotor.domain.model.enums.TrainingDay
import java.time.LocalTime

/**
 * Days are not toggled here; onDayClicked only reports the tapped TrainingDay, and the caller must
 * return a changed selectedDays list for the selector to redraw.
 */
@Composable
fun BaseWorkoutScheduleScreenContent(
    title: String,
    subTitle: String,
    onBackClicked: () -> Unit,
    confirmBtnText: String,
    onConfirmClicked: () -> Unit,
    daySelectionTitle: String,
    selectedDays: List<TrainingDay>,
    onDayClicked: (TrainingDay) -> Unit,
    time: LocalTime,
    onTimeChanged: (LocalTime) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxSize(),
    ) {
        // SubmitButton is declared after the Column, so it is drawn over it and can sit above the
        // lower content.
        Box {
            Column(
                modifier = Modifier
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // padding comes before clickable, so the 16dp ring around the icon is spacing only
                // and is not part of the tap target.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_small),
                    contentDescription = "close screen",
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable(onClick = onBackClicked),
                    tint = (LocalExtraColors.current as ExtraColorsMb).closeIconTint
                )

                // Kotlin's uppercase() is locale-independent, so the title casing does not change
                // with the device language.
                AutoSizeText(
                    text = title.uppercase(),
                    fontSize = 24.sp,
                    color = (LocalExtraColors.current as ExtraColorsMb).titleColor,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp,
                    maxLines = 3,
                    minFontSize = 20.sp,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )

                Text(
                    text = subTitle,
                    style = MaterialTheme.typography.body2,
                    color = (LocalExtraColors.current as ExtraColorsMb).subtitleColor,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // The day title is uppercased the same way as the screen title so both headings
                // match.
                PlanSettingsComponents(
                    null,
                    selectedDays = selectedDays,
                    onDayClicked = onDayClicked,
                    modifier = Modifier.padding(top = 32.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    title = daySelectionTitle.uppercase()
                )

                // Padding is applied before background, so the sheet-shaped surface color fills
                // only the inset area, leaving 32dp above and 16dp on each side uncolored.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = 32.dp)
                        .padding(horizontal = 16.dp)
                        .background(
                            color = (LocalExtraColors.current as ExtraColorsMb).surfaceColor,
                            shape = (LocalExtraShapes.current as ExtraShapesMb).sheet
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TimePicker(
                        time = time,
                        onTimeChanged = onTimeChanged,
                        Modifier
                    )
                }
            }
            // Modifier order matters here: the footer gradient is drawn over the full width
            // including the navigation-bar inset and the 16dp padding, while the button itself is
            // inset by both, so content scrolled beneath it fades behind the gradient.
            SubmitButton(
                text = confirmBtnText.uppercase(),
                onClick = onConfirmClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawFooterGradient((LocalExtraColors.current as ExtraColorsMb).footerGradientColor)
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(16.dp),
                icon = null,
                letterSpacing = 0.sp,
            )
        }
    }
}

/**
 * Sample values only; all callbacks are no-ops, so tapping days or changing the time in the
 * preview does not update what is shown.
 */
@Preview
@Composable
private fun BaseWorkoutScheduleScreenContentPreview() {
    AppTheme {
        // Three days and 09:00 give a populated selector and picker without any caller state.
        BaseWorkoutScheduleScreenContent(
            title = "Workout schedule",
            subTitle = "Choose days and time for your workouts",
            onBackClicked = {},
            confirmBtnText = "Save",
            onConfirmClicked = {},
            daySelectionTitle = "Workout days",
            selectedDays = listOf(TrainingDay.MONDAY, TrainingDay.WEDNESDAY, TrainingDay.FRIDAY),
            onDayClicked = {},
            time = LocalTime.of(9, 0),
            onTimeChanged = {}
        )
    }
}
