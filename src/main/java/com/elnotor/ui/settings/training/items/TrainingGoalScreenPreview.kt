/*
 * Shows the goal list for non-female users inside MbTheme with muscle gain checked; the callback
 * is empty, so taps change nothing.
 */
package com.elnotor.ui.settings.training.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.ui.base.compose.theme.MbTheme

@Preview
@Composable
private fun PreviewContent() {
    MbTheme {
        TrainingGoalScreen(
            UserGoal.MUSCLE_GAIN, false
        ) {

        }
    }
}
