package tech.torravel.fitapps_valuepicker

import java.lang.ref.WeakReference

/**
 * The items of a [ValuePicker] and the text shown for each; [textMapper] defaults to toString.
 */
class ValuePickerAdapter<T : Any>(
    items: List<T>,
    private val textMapper: (T) -> String = { it.toString() },
) {
    var items: List<T> = items
        private set

    /** Index of the item at the picker's center, once the picker reported one. */
    var selectedIndex: Int? = null

    var onValuePickedListener: OnValuePickedListener? = null

    /** When set, attaching to a picker reports the item it starts on. */
    var notifyInitialSelection: Boolean = false

    /** The picker showing this adapter, held weakly. */
    var pickerRef: WeakReference<ValuePicker>? = null

    fun textAt(index: Int): String? = items.getOrNull(index)?.let(textMapper)

    fun setOnValuePickedListener(listener: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        onValuePickedListener = OnValuePickedListener { listener(it as T) }
    }

    /** Replaces the items and lets the attached picker re-measure and redraw. */
    fun setItems(newItems: List<T>) {
        items = newItems
        pickerRef?.get()?.let { picker ->
            picker.updateScrollRange()
            picker.updateMaxItemsSize(force = true)
            picker.invalidate()
        }
    }
}
