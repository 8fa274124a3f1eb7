/*
 * Onboarding screen where the user picks an occasion date on three wheel pickers (day, month and
 * year) and then continues with it or skips. The chosen date lives in one local state value,
 * seeded from the provider. The picker state writes changes back into it. Each write recomputes
 * the large date label and decides whether Continue is enabled. While the value is null, the label
 * and the pickers show a fallback date two months ahead, and Continue stays disabled.
 */
package com.elnotor.ui.onboarding.occasion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.util.timeFormatter
import com.elnotor.ui.base.compose.mbButtonCompose
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.widgets.value_picker.MBPickerCompose
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_foundation.date_picker.rememberDatePickerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * These file-level values are computed once, on first access, and are then shared by every
 * composition of the screen in the process.
 */
private val today: LocalDate = LocalDate.now()
private val maxDate: LocalDate = today.plusYears(2)
/**
 * plusMonths clamps to the end of the target month, so a 31st two months before a 30-day month
 * becomes the 30th.
 */
private val defaultDate = today.plusMonths(2)

@Composable
fun OccasionDateScreen(
    currentSelectedDateProvider: () -> LocalDate?,
    onContinue: (LocalDate) -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys, so the provider is read only on the first composition. Later changes
    // to what it returns are not picked up.
    val selectedDate = remember { mutableStateOf(currentSelectedDateProvider()) }
    // derivedStateOf re-runs the formatting only when selectedDate changes. The fallback to
    // defaultDate keeps the label filled before any choice is made.
    val dateString by remember {
        derivedStateOf { timeFormatter.format(selectedDate.value ?: defaultDate).uppercase() }
    }

    // The locale is read once, when first remembered. SHORT_STANDALONE gives the abbreviated month
    // name in the form used on its own rather than inside a full date.
    val formatter = remember {
        DateTimeFormatterBuilder().appendText(ChronoField.MONTH_OF_YEAR, TextStyle.SHORT_STANDALONE)
            .toFormatter(Locale.getDefault())
    }

    // When selectedDate is null, the picker starts at defaultDate but selectedDate stays null
    // until onDateChange fires. Month.of throws for any index outside 1 to 12. The first letter is
    // upper-cased because some locales return month names in lower case. The onDateChange lambda
    // is remembered so the picker gets the same instance on every recomposition.
    val datePickerState = rememberDatePickerState(
        date = selectedDate.value ?: defaultDate,
        minDate = today,
        maxDate = maxDate,
        monthNameFormatter = { monthIndex -> formatter.format(Month.of(monthIndex)).replaceFirstChar { it.uppercaseChar() } },
        itemSize = 44.dp,
        onDateChange = remember { { selectedDate.value = it } },
    )

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every cast of LocalExtraColors or LocalExtraTypography here requires the surrounding
        // theme to provide the Mb variants; otherwise it throws ClassCastException.
        AutoSizeText(
            text = stringResource(R.string.ob_occasion_date_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            minTextSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            maxLines = 2,
            style = MaterialTheme.typography.h2,
        )

        Text(
            text = stringResource(R.string.ob_occasion_date_subtitle),
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            textAlign = TextAlign.Center,
            style = (LocalExtraTypography.current as ExtraTypographyMb).body,
        )

        // This spacer and the one after the label split the free height equally, which centres the
        // date label vertically.
        Spacer(Modifier.weight(1f))

        Text(
            text = dateString.uppercase(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.h3,
        )

        Spacer(Modifier.weight(1f))

        // clickableNoRipple comes before padding, so the padded area also receives the tap.
        Text(
            text = stringResource(R.string.ob_occasion_date_skip).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple(onSkipClick)
                .padding(horizontal = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            style = (LocalExtraTypography.current as ExtraTypographyMb).body,
        )

        // The click handler reads selectedDate at tap time, and let skips onContinue while it is
        // null. Keying the remember on onContinue refreshes the handler whenever the caller passes
        // a new callback.
        mbButtonCompose(
            title = stringResource(R.string.action_continue).uppercase(),
            onClick = remember(onContinue) { { selectedDate.value?.let(onContinue) } },
            modifier = Modifier.padding(top = 20.dp),
            enabled = selectedDate.value != null,
        )

        // The fixed height bounds the wheel pickers. The month column gets weight 1.5 against 1
        // for the others, so it has room for month names.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(228.dp),
            verticalAlignment = Alignment.Top,
        ) {
            val typography = MaterialTheme.typography
            val pickerTextColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary
            // The style is rebuilt only when the typography or the colour changes, not on every
            // recomposition.
            ProvideTextStyle(
                remember(typography, pickerTextColor) {
                    typography.h2.copy(
                        color = pickerTextColor,
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 27.sp,
                    )
                },
            ) {
                MBPickerCompose(
                    state = datePickerState.dayPickerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                )
                MBPickerCompose(
                    state = datePickerState.monthPickerState,
                    modifier = Modifier
                        .weight(1.5f)
                        .fillMaxHeight(),
                )
                MBPickerCompose(
                    state = datePickerState.yearPickerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                )
            }
        }
    }
}

@Composable
@Preview
private fun OccasionDateScreenPreview() {
    MbTheme {
        // Passing null previews the empty state: the label shows the fallback date and Continue is
        // disabled.
        OccasionDateScreen(
            currentSelectedDateProvider = { null },
            onContinue = {},
            onSkipClick = {},
        )
    }
}
