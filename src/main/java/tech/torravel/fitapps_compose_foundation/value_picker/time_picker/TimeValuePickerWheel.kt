/*
 * Pairs a wheel's key with its list of values, any of which may be null.
 */
package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

public data class TimeValuePickerWheel public constructor(
    val key: String,
    val valuePickerStates: List<String?>
)
