/*
 * Holds the fixed composable blocks of the workout feedback screen as shared lambda values, so
 * each block is built once when the object initializes rather than on every recomposition. The
 * blocks with AnimatedVisibilityScope or AnimatedContentScope receivers are meant for animation
 * containers. lambda4 and lambda5 also take the animated target value: a visibility flag or a
 * title string. The RowScope blocks supply button labels, and lambda8 renders full feedback
 * content for the hardness rating.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.workout.WorkoutRateScreenData
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import java.util.Locale

object `ComposableSingletons$WorkoutFeedbackScreenKt` {

    /**
     * Shows the indicator with no arguments, for content that AnimatedVisibility shows or hides.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        FeedbackIndicator()
    }

    /**
     * The heading text is uppercased with Locale.ROOT, so the result does not depend on the device
     * language; for example, a Turkish locale would otherwise change how "i" is uppercased.
     */
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Title(
            stringResource(R.string.workout_feedback_well_done).uppercase(Locale.ROOT),
            Modifier.padding(horizontal = 32.dp).fillMaxWidth()
        )
    }

    /**
     * This label for the negative button reuses the gather-email string. Setting letterSpacing to
     * 0.sp overrides any spacing that the surrounding text style would apply.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.gather_email_confirm_negative).uppercase(Locale.ROOT),
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center
        )
    }

    // Indicator stays laid out and is only hidden by alpha so the content does not jump
    val lambda4: @Composable AnimatedContentScope.(Boolean) -> Unit = { isVisible ->
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        FeedbackIndicator(
            Modifier.alpha(if (isVisible) 1f else 0f),
            MaterialTheme.colors.primary,
            extraColors.indicatorBackground
        )
    }

    /**
     * Keyed on the title string, so each new targetTitle animates from the previous heading to the
     * new one.
     */
    val lambda5: @Composable AnimatedContentScope.(String) -> Unit = { targetTitle ->
        Title(
            targetTitle,
            Modifier.padding(horizontal = 32.dp).fillMaxWidth()
        )
    }

    /**
     * Centers a 12dp check icon in whatever bounds the caller gives the Box, such as a selected
     * option's marker.
     */
    val lambda6: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.ic_checked_small),
                contentDescription = "Selected",
                modifier = Modifier.size(12.dp)
            )
        }
    }

    /**
     * Label for the skip action, in the theme's body1 style.
     */
    val lambda7: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.workout_feedback_action_skip),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body1
        )
    }

    // Preview content with a no-op event handler
    val lambda8: @Composable () -> Unit = {
        FeedbackContent(
            UiState.Feedback(WorkoutRateScreenData.RateType.HARDNESS),
            {}
        )
    }
}
