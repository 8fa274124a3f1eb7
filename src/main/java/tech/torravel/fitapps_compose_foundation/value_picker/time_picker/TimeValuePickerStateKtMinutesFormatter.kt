/*
 * Pads a numeric minutes string to two digits: "5" becomes "05".
 */
package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

public val minutesFormatter: (String) -> String = { minutes ->
    "%02d".format(minutes.toInt())
}
