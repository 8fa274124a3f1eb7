/*
 * Renders the body of a bottom sheet that tells the user notifications are off and shows three
 * steps for turning them back on in system settings. BottomSheetNotificationsDisabled stacks an
 * icon badge, a bold title, a SubTitle and three Step rows, then a SubmitButton that just invokes
 * the caller's onGoToSettings lambda. Each composable reads the theme's extra colors and shapes
 * from composition locals and casts them to the Mb variants. Any other provided type makes the
 * cast throw ClassCastException. No state is held; everything shown comes from parameters and
 * resources.
 */
package com.elnotor.ui.workout.schedule

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * bottomPadding is a plain Float read as dp and added to the 16dp base, so passing 24f gives 40dp
 * of bottom padding while the other three sides stay at 16dp.
 */
@Composable
fun BottomSheetNotificationsDisabled(
    bottomPadding: Float,
    onGoToSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    Column(
        modifier = modifier.padding(16.dp, 16.dp, 16.dp, bottomPadding.dp + 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 52dp badge uses the surface color and the theme's iconShape, matching the shape Step
        // uses for its smaller 44dp badges.
        Box(
            modifier = Modifier
                .size(52.dp)
                .background(MaterialTheme.colors.surface, extraShapes.iconShape),
            contentAlignment = Alignment.Center
        ) {
            // The title string doubles as the badge image's content description, so the icon needs
            // no separate accessibility text resource.
            Image(
                painter = painterResource(R.drawable.ic_notifications_disabled),
                contentDescription = stringResource(R.string.workouts_schedule_notif_desabled_title),
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.workouts_schedule_notif_desabled_title),
            color = extraColors.textPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
        )
        SubTitle(R.string.workouts_schedule_notif_desabled_subtitle, Modifier.padding(0.dp, 8.dp, 0.dp, 0.dp))
        // Only the first step passes a 22dp icon modifier, which sizes the app icon inside its
        // 44dp badge. The other two images keep their drawables' own size. The first row also gets
        // a 32dp top gap, while later rows get 24dp.
        Step(
            R.string.workouts_schedule_notif_desabled_step_1, extraColors.accentBackground, R.drawable.ic_app_icon,
            Modifier.fillMaxWidth().padding(0.dp, 32.dp, 0.dp, 0.dp), Modifier.size(22.dp)
        )
        Step(
            R.string.workouts_schedule_notif_desabled_step_2, MaterialTheme.colors.surface, R.drawable.ic_select_notifications,
            Modifier.fillMaxWidth().padding(0.dp, 24.dp, 0.dp, 0.dp)
        )
        // The third badge is filled with the primary text color rather than a background color, so
        // it contrasts with the first two badges.
        Step(
            R.string.workouts_schedule_notif_desabled_step_3, extraColors.textPrimary, R.drawable.ic_turn_on_settings,
            Modifier.fillMaxWidth().padding(0.dp, 24.dp, 0.dp, 0.dp)
        )
        SubmitButton(
            stringResource(R.string.workouts_schedule_notif_disabled_btn_settings),
            onGoToSettings,
            Modifier.padding(0.dp, 32.dp, 0.dp, 0.dp)
        )
    }
}

@Composable
fun SubTitle(
    @StringRes text: Int,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Text(
        modifier = modifier.padding(16.dp, 0.dp),
        text = stringResource(text),
        color = extraColors.textSecondary,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Draws a bordered 44dp badge filled with bgColor beside the label. The same text resource
 * supplies both the label and the image's content description, and modifier is required so the
 * caller controls width and spacing.
 */
@Composable
fun Step(
    @StringRes text: Int,
    bgColor: Color,
    @DrawableRes icon: Int,
    modifier: Modifier,
    iconModifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .background(bgColor, extraShapes.iconShape)
                .border(2.dp, extraColors.borderColor, extraShapes.iconShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = stringResource(text),
                modifier = iconModifier
            )
        }
        Text(
            modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp).align(Alignment.CenterVertically),
            text = stringResource(text),
            color = extraColors.textBody,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Previews the sheet with no extra bottom padding and a no-op settings callback.
 */
@Preview
@Composable
private fun PreviewContent() {
    BottomSheetNotificationsDisabled(0f, {})
}
