/*
 * Holds a unit system, a field type, the unit labels to offer and the currently selected label.
 */
package com.elnotor.ui.widgets.value_picker

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user_field.UserFieldType

data class UnitPickerData(
    val units: Units,
    val userFieldType: UserFieldType,
    val unitItems: List<String>,
    val currentValue: String,
)
