/*
 * Builds the stateless content of a dialog that follows the completion of a time-framed plan: an
 * emoji, an uppercased title, a subtitle and two full-width buttons, stacked in one centered
 * column. The component holds no state. Each button passes its click straight to a callback, so
 * the caller decides what happens next, including closing the dialog.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.b
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.SecondaryButton
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

/** Content of the dialog offering to start a new plan after the time-framed plan is completed. */
@Composable
fun DialogContent(
    onSettingsClick: () -> Unit,
    onCompletedClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Children are centered horizontally and packed from the top. The 16dp padding is chained
    // after the caller's modifier, so it applies inside whatever size the caller sets.
    Column(
        modifier = modifier
            .b()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The emoji comes from a string resource and gets no explicit color, so only its 64sp size
        // is set here.
        Text(
            text = stringResource(id = R.string.emoji_ob_checklist_complete_first_workout),
            fontSize = 64.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The cast requires the current theme's extra colors to be an ExtraColorsMb instance; any
        // other type makes this composable throw.
        Text(
            text = stringResource(id = R.string.timeframed_plan_dialog_title).uppercase(),
            color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Reads the same cast extra colors as the title, so the same theme requirement applies.
        Text(
            text = stringResource(id = R.string.timeframed_plan_dialog_subtitle),
            color = (MaterialTheme.extraColors as ExtraColorsMb).textSecondary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        // The 40dp gap, larger than the 16dp gaps elsewhere, sets the two actions apart from the
        // text.
        Spacer(modifier = Modifier.height(40.dp))

        // Clicks are forwarded unchanged to the caller's settings callback.
        PrimaryButton(
            text = stringResource(id = R.string.timeframed_plan_settings_button),
            onClick = onSettingsClick,
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The label is uppercased at runtime, like the title.
        SecondaryButton(
            text = stringResource(id = R.string.timeframed_plan_completed_button).uppercase(),
            onClick = onCompletedClick,
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview wraps the dialog in AppTheme so the extra-color casts read the app theme, and it
    // passes no-op callbacks.
    AppTheme {
        DialogContent(
            onSettingsClick = {},
            onCompletedClick = {}
        )
    }
}
