package tech.torravel.fitapps_valuepicker

/** Gets the item a ValuePicker settled on. */
fun interface OnValuePickedListener {
    fun onValuePicked(value: Any)
}
