package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

/**
 * State of a time picker built from several value picker wheels (the 24-hour and the imperial
 * AM/PM forms).
 */
interface TimeValuePickerState
