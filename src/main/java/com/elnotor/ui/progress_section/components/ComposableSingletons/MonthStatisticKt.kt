/*
 * Supplies three composable lambdas for the month statistic area: a single-character label, an
 * empty placeholder sized 160 dp, and a filled MonthStatistic tile. They read theme values from
 * LocalExtraColors or LocalExtraTypography and cast them to the Mb types, so they must run under a
 * theme that provides those types, or the cast throws ClassCastException.
 */
package com.elnotor.ui.progress_section.components.ComposableSingletons

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.progress_section.components.MonthStatistic
import com.elnotor.ui.progress_section.components.MonthStatisticPlaceholder
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

object MonthStatisticKt {
    /**
     * Draws the given character, for example 'M', as one line that never wraps, in the label style
     * and label color, and ends it with an ellipsis if it does not fit.
     */
    val monthStatisticPreview: @Composable (Char) -> Unit = { char ->
        MaterialTheme.typography
        val typography = LocalExtraTypography.current as ExtraTypographyMb
        val colors = LocalExtraColors.current as ExtraColorsMb
        Text(
            text = char.toString(),
            color = colors.textLabel,
            style = typography.label,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }

    val monthStatisticSizedPreview: @Composable (() -> Unit) = {
        MonthStatisticPlaceholder(
            modifier = Modifier.size(160.dp)
        )
    }

    /**
     * Fixed sample: a count of 120 with the minutes string and the training settings icon, tinted
     * with the theme's iconTint.
     */
    val monthStatisticIconPreview: @Composable (() -> Unit) = {
        MonthStatistic(
            streakCount = 120,
            text = stringResource(R.string.progress_section_minutes),
            image = R.drawable.ic_training_settings,
            imageTint = (LocalExtraColors.current as ExtraColorsMb).iconTint,
            onClick = {},
            modifier = Modifier.size(160.dp)
        )
    }
}
