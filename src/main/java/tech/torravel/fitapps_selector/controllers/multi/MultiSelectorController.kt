package tech.torravel.fitapps_selector.controllers.multi

import tech.torravel.fitapps_selector.controllers.SelectorController

interface MultiSelectorController<T> : SelectorController {

    val selectedItems: ArrayList<T>

    interface Callback<T> : SelectorController.Callback<T> {
        fun onItemsSelected(items: ArrayList<T>)

        fun getItems2(): List<T>
    }

    companion object
}
