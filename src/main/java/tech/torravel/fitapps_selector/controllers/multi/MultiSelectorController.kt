/*
 * Declares a multi-choice selector contract whose callback receives selected item lists and
 * supplies items to preselect.
 */
package tech.torravel.fitapps_selector.controllers.multi

import tech.torravel.fitapps_selector.controllers.SelectorController

interface MultiSelectorController<T> : SelectorController {

    val selectedItems: ArrayList<T>

    interface Callback<T> : SelectorController.Callback<T> {
        fun onItemsSelected(items: ArrayList<T>)

        fun getPreselectedItems(): List<T>
    }

    companion object
}
