package tech.torravel.fitapps_selector.controllers.single

import tech.torravel.fitapps_selector.controllers.SelectorController

/**
 * A selector where at most one item is chosen at a time.
 */
interface SingleSelectorController<T> : SelectorController {

    interface Callback<T> : SelectorController.Callback<T> {

        /** The item stored as chosen, or null while none is; reset marks its view as selected. */
        fun getSelectedItem(): T?

        fun onItemSelected(item: T)
    }
}
