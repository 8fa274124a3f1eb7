/*
 * Provides a lazy-list item, written as a composable lambda on LazyItemScope, that shows the
 * report's tell-us-more subtitle in the secondary text colour and body style, with 16 dp of space
 * below it.
 */
package com.elnotor.ui.workout_report.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

internal val FeedbackTellMoreItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier
            .padding(bottom = 16.dp),
        text = stringResource(R.string.report_workout_tell_as_more_sub_title),
        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        style = (LocalExtraTypography.current as ExtraTypographyMb).body
    )
}
