/*
 * Supplies the constant picker title as a no-argument function object.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

private class ValuePickerTitle : () -> String {
    override operator fun invoke(): String = "ValuePicker"
}
