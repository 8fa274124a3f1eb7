/*
 * Handles the date picked in the birthday dialog. It saves the date to the profile through the
 * fragment's view model, then sends the age as an analytics user property.
 */
package com.elnotor.ui.settings.profile.v1

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.elnotor.domain.model.enums.UserDataItem
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import tech.torravel.fitapps_core.extention.toIsoZoneString

class BirthdayDateSetListener(val fragment: ProfileFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        val viewModel = fragment.viewModel
        viewModel.updateUserField(hashMapOf(UserDataItem.BIRTHDAY.apiKey to date.toIsoZoneString()))
        // Counts only full years, so a birthday still to come this year gives the lower age.
        val age = ChronoUnit.YEARS.between(date, LocalDate.now()).toInt()
        fragment.analyticsTracker.setUserProperties(mapOf("age" to age))
    }
}
