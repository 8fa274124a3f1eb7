/*
 * Opens the editor for one profile field, chosen by the picker type fixed at construction. Types 0
 * to 2 convert the user's height, weight or target weight into the user's units. They seed a
 * ValuePickerDialog with that value and attach a listener that gets the same units. Any other type
 * opens a date picker for the birthday. Each branch first records the field click through the
 * fragment.
 */
package com.elnotor.ui.settings.profile.v1

import android.app.DatePickerDialog
import android.view.View
import com.elnotor.domain.model.user.User
import com.elnotor.domain.util.extension.convertHeight
import com.elnotor.domain.util.extension.convertWeight
import com.elnotor.domain.util.extension.heightToFloat
import com.elnotor.domain.util.extension.weightToFloat
import com.elnotor.ui.widgets.value_picker.PickerDataCreator
import com.elnotor.ui.widgets.value_picker.ValuePickerDialog
import java.math.RoundingMode
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.data.units.weight.Kilograms
import tech.torravel.fitapps_core.data.units.weight.Weight
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_core.extention.roundToDecimals

class ProfilePickerClickListener(
    val fragment: ProfileFragment,
    val user: User,
    val pickerType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (pickerType) {
            0 -> {
                fragment.trackFieldClick("height")
                val units = user.units
                // The stored or default height is converted into the user's units before it
                // becomes the picker's starting value.
                val value = user.heightOrDefault.convertHeight(units, false).heightToFloat()
                val dialog = ValuePickerDialog()
                dialog.valueChangeListener = HeightPickListener(units, fragment)
                // The dialog is shown before its data and title are assigned. The same order is
                // used for both weight pickers.
                dialog.show(fragment.childFragmentManager, dialog.tag)
                dialog.valuePickerData = PickerDataCreator.createFromValue(value, units)
                dialog.title = "${fragment.getString(R.string.user_height)}, ${fragment.getString(units.heightRes)}"
            }
            1 -> {
                fragment.trackFieldClick("weight")
                val units = user.units
                // Rounded half-up to one decimal, so a converted weight such as 72.46 opens as
                // 72.5.
                val value = user.weightOrDefault.convertWeight(units, false).weightToFloat()
                    .roundToDecimals(1, RoundingMode.HALF_UP)
                val dialog = ValuePickerDialog()
                dialog.valueChangeListener = WeightPickListener(units, fragment)
                dialog.show(fragment.childFragmentManager, dialog.tag)
                dialog.valuePickerData = PickerDataCreator.createWithDefaults(value, units)
                dialog.title = "${fragment.getString(R.string.user_weight)}, ${fragment.getString(units.weightRes)}"
            }
            2 -> {
                fragment.trackFieldClick("target_weight")
                val units = user.units
                // With no target weight set, the picker starts at 80 kilograms converted into the
                // user's units.
                val weight: Weight = user.targetWeight ?: Kilograms(80f.toDouble())
                val value = weight.convertWeight(units, false).weightToFloat()
                    .roundToDecimals(1, RoundingMode.HALF_UP)
                val dialog = ValuePickerDialog()
                dialog.valueChangeListener = TargetWeightPickListener(units, fragment)
                dialog.show(fragment.childFragmentManager, dialog.tag)
                dialog.valuePickerData = PickerDataCreator.createWithDefaults(value, units)
                dialog.title =
                    "${fragment.getString(R.string.user_target_weight)}, ${fragment.getString(units.weightRes)}"
            }
            else -> {
                fragment.trackFieldClick("date_of_birth")
                // With no birthday stored, the picker opens on today's date.
                val date = Date(DateConvertUtils.localDateToMillis(user.birthday ?: LocalDate.now()))
                // The fragment's shared calendar is overwritten here. Its zero-based MONTH field
                // matches what DatePickerDialog expects.
                val calendar = fragment.calendar
                calendar.time = date
                DatePickerDialog(
                    fragment.requireContext(),
                    BirthdayDateSetListener(fragment),
                    calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ).apply {
                    // Caps the selectable date at the current moment, so a birthday in the future
                    // cannot be chosen.
                    datePicker.maxDate = System.currentTimeMillis()
                }.show()
            }
        }
    }
}
