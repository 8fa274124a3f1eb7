package com.elnotor.ui.onboarding.user_field.b

import tech.torravel.fitapps_valuepicker.OnValuePickedListener

class FieldValuePickerListener(
    private val view: FieldValuePickerViewB,
    private val kind: Int
) : OnValuePickedListener {

    // Kind 0 reports both picker values; any other kind reports the picked text
    override fun onValuePicked(value: Any) {
        when (kind) {
            0 -> {
                // The passed value is ignored here; both pickers are read again, and a null
                // selection is reported as 0.
                view.onValuesPicked?.invoke(
                    view.firstPicker.selectedValue() ?: 0,
                    view.secondPicker.selectedValue() ?: 0
                )
            }
            else -> {
                // Throws on a non-String value.
                val text = value as String
                view.onTextValuePicked?.invoke(text)
            }
        }
    }
}
