/*
 * Composable lambda that renders the welcome content with a no-op button, the bulk body image, the
 * great title shown with its subtitle, and the nine-tag layout.
 */
package com.elnotor.ui.onboarding.welcome

import androidx.compose.runtime.Composable
import com.elnotor.domain.model.onboarding.welcome.TipsNumberType
import elnotor.workout.home.gym.abs.loseweight.R

internal val welcomeLambda: @Composable () -> Unit = {
    Content(
        buttonClickCallback = {},
        imageRes = R.drawable.img_ob_welcome_body_bulk,
        screenTitleResId = R.string.ob_welcome_screen_title_pref_great,
        isSubtitleVisible = true,
        tipsNumberType = TipsNumberType.NUM_9,
    )
}
