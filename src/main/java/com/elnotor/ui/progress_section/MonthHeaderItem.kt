/*
 * Renders a month's section header in the lazy list. The month name is taken from the month's date
 * and put into a string resource. The result is upper-cased and styled with the app's month header
 * typography and secondary text color.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.progress_section.models.MonthStatisticUI

import java.time.format.DateTimeFormatter

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

class MonthHeaderItem(
    private val monthStatistic: MonthStatisticUI
) {
    @Composable
    fun LazyItemScope.Content() {
        // The name is recomputed only when monthDate changes. ofPattern uses the default locale,
        // so the name is in the device language at the time of formatting.
        val monthName = remember(monthStatistic.monthDate) {
            // Stand-alone full month name
            monthStatistic.monthDate.value.format(DateTimeFormatter.ofPattern("LLLL"))
        }

        // uppercase() uses the invariant locale, not the device one. Both casts require the theme
        // to provide the Mb variants, or they throw ClassCastException.
        Text(
            modifier = Modifier.padding(
                top = 24.dp,
                bottom = 4.dp,
            ),
            text = stringResource(R.string.progress_section_month_header, monthName).uppercase(),
            style = (LocalExtraTypography.current as ExtraTypographyMb).monthHeader,
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        )
    }
}
