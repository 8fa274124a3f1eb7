/*
 * Lays out a dialog body from top to bottom: a large emoji, an uppercase orange italic title, a
 * grey subtitle, then a primary settings button and a secondary uppercase completed button. The
 * composable holds no state, and each button click goes straight to the lambda the caller passed
 * for it. Both text colors come from casting MaterialTheme.colors.extra to ExtraColorsMb, so the
 * dialog must be shown inside a theme whose extra colors are of that type.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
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

import com.elnotor.ui.base.compose.MbButton
import com.elnotor.ui.base.compose.MbSecondaryButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.Theme

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.extra

@Composable
internal fun DialogContent(
    onSettingsClick: () -> Unit,
    onCompletedClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, then the safe-drawing insets, then a further
    // 16 dp on every side inside those insets.
    Column(
        modifier.safeDrawingPadding().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.emoji_ob_checklist_complete_first_workout),
            fontSize = 64.sp,
        )

        Spacer(Modifier.height(16.dp))

        // The cast throws ClassCastException when the active theme's extra colors are some other
        // type. Kotlin's uppercase() ignores the device locale.
        Text(
            text = stringResource(R.string.timeframed_plan_dialog_title).uppercase(),
            color = (MaterialTheme.colors.extra as ExtraColorsMb).orangeMb,
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp,
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.timeframed_plan_dialog_subtitle),
            color = (MaterialTheme.colors.extra as ExtraColorsMb).lightGreyMb,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        // The 40 dp gap sets the text block apart from the buttons, which are spaced only 16 dp
        // from each other.
        Spacer(Modifier.height(40.dp))

        // Both buttons are fixed at 64 dp high and take the column's full width inside its
        // padding.
        MbButton(
            text = stringResource(R.string.timeframed_plan_settings_button),
            onClick = onSettingsClick,
            modifier = Modifier.height(64.dp).fillMaxWidth(),
        )

        Spacer(Modifier.height(16.dp))

        MbSecondaryButton(
            text = stringResource(R.string.timeframed_plan_completed_button)
                .uppercase(),
            onClick = onCompletedClick,
            modifier = Modifier.height(64.dp).fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    Theme {
        // The preview passes no-op lambdas, so its buttons do nothing when tapped.
        DialogContent(
            onSettingsClick = {},
            onCompletedClick = {},
        )
    }
}
