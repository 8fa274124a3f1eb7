/*
 * Handles a tap in a selector's drop-down list: finds the tapped string, shows it in the value
 * label, reports it to the element's listener, then closes the popup.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow

internal class SelectorItemClickListener(
    private val element: SelectorSectionElement,
    private val selectedView: TextView,
    private val popupWindow: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position indexes the same values list that the popup's ArrayAdapter was built from.
        val selectedItem: String = element.values[position]

        selectedView.text = selectedItem

        element.onItemSelected(selectedItem)
        popupWindow.dismiss()
    }
}
