/*
 * Declares a multi-choice selector contract laid out with a ConstraintLayout Flow helper, whose
 * callback receives selected item lists and supplies items to preselect.
 */
package tech.torravel.fitapps_selector.controllers.flow_multi

import androidx.constraintlayout.helper.widget.Flow
import tech.torravel.fitapps_selector.controllers.SelectorController

interface FlowMultiSelectorController<T> : SelectorController {

    val selectedItems: ArrayList<T>

    fun observeFlow(block: (Flow) -> Unit)

    interface Callback<T> : SelectorController.Callback<T> {

        fun onItemsSelected(items: ArrayList<T>)

        fun getPreselectedItems(): List<T>
    }

    companion object
}
