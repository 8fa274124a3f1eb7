/*
 * Keeps composable lambdas as properties of a single object so the same instances are reused: the
 * label for the completed-plan button and previews of the content, failure and loading states. The
 * content preview renders Content with previewContent, and the failure preview renders
 * FailedContent with a bare RuntimeException; both pass a no-op callback.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import java.util.Locale

object ComposableSingletonsObeseBeginnersPlanScreenKt {

    // Label of the button shown once the plan is completed
    val completedButtonContent: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.timeframed_plan_completed_button).uppercase(Locale.ROOT)
        MaterialTheme.typography
        val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
        Text(
            text = text,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = extraTypography.button,
        )
    }

    val contentPreview: @Composable () -> Unit = {
        Content(previewContent, {})
    }

    val failedContentPreview: @Composable () -> Unit = {
        FailedContent(RuntimeException(), {})
    }

    val loadingContentPreview: @Composable () -> Unit = {
        LoadingContent()
    }
}
