package com.elnotor.ui.base.compose

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.HourType
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.widgets.value_picker.MBPickerCompose
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun TimePicker(
    time: LocalTime,
    onTimeChanged: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // true when the device uses the 12-hour clock, which adds the AM/PM picker
    val is24Hours = !DateFormat.is24HourFormat(LocalContext.current)
    // For the 12-hour clock, the hour is split into an AM/PM key and a picker value. For example,
    // 15:40 gives PM and 3, and 12:00 gives PM and 12. In 24-hour mode this key is unused because
    // the AM/PM picker is not shown.
    val initSmartPicker = if (is24Hours) (if (time.hour >= 12) HourType.PM else HourType.AM).key else ""
    val initHoursSmartPickerValue = if (is24Hours) (time.hour + 11) % 12 + 1 else time.hour
    val initMinutesPickerValue = time.minute

    // Keyed on the clock mode so the hour list is rebuilt when the device switches between 12 and
    // 24 hours.
    val hours = remember(is24Hours) {
        if (is24Hours) (1..12).toList() else (0..23).toList()
    }
    val minutes = remember { (0..59).toList() }
    val smartSelectPicker = remember { listOf(HourType.AM.key, HourType.PM.key) }


    val minPickerState = rememberValuePickerState(
        minutes,
        null,
        initMinutesPickerValue,
        4,
        56.dp,
    )

    val smartPickerState =
        rememberValuePickerState(smartSelectPicker, null, initSmartPicker, 2, 56.dp)

    val hoursPickerState =
        rememberValuePickerState(hours, null, initHoursSmartPickerValue, 4, 56.dp)

    val calculateTime = {
        val calendar = Calendar.getInstance().apply {
            // Calendar.HOUR is the 12-hour field and is read together with AM_PM below. The date
            // comes from the current moment, and only the time of day is passed on. A null
            // selection falls back to 0. The 12-hour dial's 12 is hour 0 of its half of the day.
            this.set(Calendar.HOUR, ((hoursPickerState.selectedItem ?: 0) as Int) % (if (is24Hours) 12 else 24))
            set(Calendar.MINUTE, (minPickerState.selectedItem ?: 0) as Int)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(
                Calendar.AM_PM,
                if (smartPickerState.selectedItem == HourType.AM.key) Calendar.AM else Calendar.PM
            )
        }

        val localDateTime = LocalDateTime.ofInstant(
            calendar.toInstant(),
            ZoneId.systemDefault()
        )

        localDateTime.toLocalTime().takeIf { it != time }?.let(onTimeChanged)
    }

    // Keyed on all three selections, so the picked time is checked on first composition and again
    // whenever any picker moves; only a time other than the shown [time] is reported, so the
    // pickers' first reading of a placeholder never overwrites the stored time that replaced it.
    remember(minPickerState.selectedItemState.value, hoursPickerState.selectedItemState.value, smartPickerState.selectedItemState.value) {
        calculateTime()
    }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(32.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            val mbTypography = MaterialTheme.typography
            // The cast throws if the provided extra colors are not ExtraColorsMb.
            val baseTextStyle = LocalExtraColors.current as ExtraColorsMb
            // The style is rebuilt only when the typography or the primary text color changes.
            val textStyle = remember(mbTypography, baseTextStyle.textPrimary) {
                mbTypography.h2.copy(
                    color = baseTextStyle.textPrimary,
                    fontSize = 23.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 27.sp,
                )
            }
            ProvideTextStyle(value = textStyle) {
                MBPickerCompose(state = hoursPickerState, modifier = Modifier
                    .padding(end = 27.dp)
                    .width(26.dp)
                    .wrapContentHeight())
                MBPickerCompose(state = minPickerState, modifier = Modifier
                    .padding(end = 27.dp)
                    .width(26.dp)
                    .wrapContentHeight())
                // The AM/PM picker exists only in 12-hour mode.
                if (is24Hours) {
                    MBPickerCompose(
                        state = smartPickerState,
                        modifier = Modifier.width(36.dp).wrapContentHeight(),
                    )
                }
            }
        }
    }
}
