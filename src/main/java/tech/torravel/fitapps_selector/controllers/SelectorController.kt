package tech.torravel.fitapps_selector.controllers

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

interface SelectorController {

    val selectGroup: ViewGroup

    fun hasSelection(): Boolean

    /**
     * Fills [group] with the items of [callback], a fragment that is its own callback: items stand
     * [minVertMargin] apart and keep [minHorMargin] at their sides.
     */
    fun attach(callback: Fragment, group: ViewGroup, minVertMargin: Int, minHorMargin: Int)

    fun reset()

    /** Selects the item shown at [index], as a tap on its view would; an index out of range does nothing. */
    fun selectItemAt(index: Int)

    /**
     * Supplies the items and their views, which attach uses to fill the group.
     */
    interface Callback<T> {

        fun getItems(): List<T>

        /**
         * Creates view that represents [item]
         */
        fun createItemView(item: T): View

        fun onSelectedChanged(selected: Boolean)

    }

}
