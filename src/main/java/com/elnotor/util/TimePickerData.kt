/*
 * Builds an hour and minute wheel picker inside a given view and keeps the chosen time in time.
 * setupPickers seeds time with the start value and inflates a 12-hour or 24-hour layout to match
 * the device clock setting. It then scrolls each wheel to the matching part of the start value.
 * Each wheel's pick listener updates one captured local component and rebuilds time from all of
 * them, so time follows the latest picks. Call setupPickers before reading time, which is
 * otherwise uninitialized.
 */
package com.elnotor.util

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elnotor.domain.model.enums.HourType
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_valuepicker.ValuePicker
import tech.torravel.fitapps_valuepicker.ValuePickerAdapter

class TimePickerData {
    /**
     * Reading this before setupPickers throws; after that, every pick listener overwrites it.
     */
    lateinit var time: LocalTime

    fun setupPickers(context: Context, localTime: LocalTime, view: View) {
        time = localTime
        // Throws IllegalStateException when the view lacks the container, so the caller's layout
        // must include it.
        val containerForPicker = view
            .findViewById<FrameLayout>(R.id.container_for_time_picker)
            ?: error("Container for time picker must be present")

        val layoutId = if (DateFormat.is24HourFormat(context)) {
            R.layout.dialog_time_24_picker_view
        } else {
            R.layout.dialog_time_12_picker_view
        }

        // Inflated without attaching, so the addView call below adds it exactly once.
        val timePickerView =
            LayoutInflater.from(context).inflate(layoutId, containerForPicker, false)
        containerForPicker.addView(timePickerView)

        if (!DateFormat.is24HourFormat(context)) {
            // The hh pattern gives the 12-hour clock value, so 13:05 yields 1 and 00:30 yields 12,
            // matching the 1 to 12 wheel.
            var hour = localTime.format(DateTimeFormatter.ofPattern("hh")).toInt()
            var minutes = localTime.minute
            // Holds the key of the selected hour type ("AM"/"PM"), defaulting to AM
            var hourType =
                (HourType.values().firstOrNull { it.key == localTime.format(DateTimeFormatter.ofPattern("a", Locale.ENGLISH)) }
                    ?: HourType.AM).key
            val hours: List<Int> = (1..12).toList()
            val minutesRange: List<Int> = (0..59).toList()
            val types = listOf("AM", "PM")

            val minutesAdapter = ValuePickerAdapter(
                minutesRange,
                { "%02d".format(it) }
            )
            val hoursAdapter = ValuePickerAdapter(hours)
            val hoursTypeAdapter = ValuePickerAdapter(types)

            // The adapter is set before scrolling to the index of the current value, and the !!
            // throws if the inflated layout lacks this picker.
            containerForPicker.findViewById<ValuePicker>(R.id.value_picker_hour)!!.apply {
                val index = hours.indexOf(hour)
                setAdapter(hoursAdapter)
                scrollToItem(index, false)
            }
            containerForPicker.findViewById<ValuePicker>(R.id.value_picker_minute)!!.apply {
                val index = minutesRange.indexOf(minutes)
                setAdapter(minutesAdapter)
                scrollToItem(index, false)
            }
            containerForPicker.findViewById<ValuePicker>(R.id.value_picker_hour_type)!!.apply {
                val index = types.indexOf(hourType)
                setAdapter(hoursTypeAdapter)
                scrollToItem(index, false)
            }

            // Rebuilds time from the three captured components: hour 1, minutes 5 and PM format as
            // 01:05 PM and parse to 13:05, while 12 AM parses to midnight.
            fun parseTime() {
                val pattern = "%02d"
                val hourText = pattern.format(hour)
                val minutesText = pattern.format(minutes)
                val formatter = DateTimeFormatter.ofPattern(
                    "hh:mm a",
                    Locale.ENGLISH
                )
                time = LocalTime.parse("$hourText:$minutesText $hourType", formatter)
            }

            // Each listener changes one component and keeps the other two, so picking only the
            // minute leaves the chosen hour and AM or PM intact.
            minutesAdapter.setOnValuePickedListener {
                minutes = it
                parseTime()
            }
            hoursAdapter.setOnValuePickedListener {
                hour = it
                parseTime()
            }
            hoursTypeAdapter.setOnValuePickedListener {
                hourType = it
                parseTime()
            }
        } else {
            val minutesRange: List<Int> = (0..59).toList()
            val hours: List<Int> = (0..23).toList()
            var minutes: Int = localTime.minute
            var hour: Int = localTime.hour

            val minutesAdapter = ValuePickerAdapter(
                minutesRange,
                { "%02d".format(it) }
            )
            val hoursAdapter = ValuePickerAdapter(hours)
            containerForPicker.findViewById<ValuePicker>(R.id.value_picker_hour)!!.apply {
                val index = hours.indexOf(hour)
                setAdapter(hoursAdapter)
                scrollToItem(index, false)
            }
            containerForPicker.findViewById<ValuePicker>(R.id.value_picker_minute)!!.apply {
                val index = minutesRange.indexOf(minutes)
                setAdapter(minutesAdapter)
                scrollToItem(index, false)
            }
            // Both wheel ranges stay within the bounds LocalTime.of accepts, so any picked pair
            // yields a valid time.
            minutesAdapter.setOnValuePickedListener {
                minutes = it
                time = LocalTime.of(hour, minutes)
            }
            hoursAdapter.setOnValuePickedListener {
                hour = it
                time = LocalTime.of(hour, minutes)
            }
        }
    }
}
