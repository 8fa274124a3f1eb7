/*
 * Maps a label string to itself unchanged, as a (String) -> String function object.
 */
package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

import kotlin.jvm.functions.Function1

internal class TimeValuePickerImperialStateImplCreateWheelsHoursWheel : Function1<String, String> {
    override operator fun invoke(
        label: String
    ): String = label
}
