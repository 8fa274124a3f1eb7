/*
 * Base for selector controllers: it builds a ViewGroup of item views from the Callback's items,
 * and subclasses supply the group type and how each view is set up. attach must run before
 * anything else. It creates the group, gives each item view an id and records the item under that
 * id, adds the views with margins derived from spacing, and finally puts the group into the
 * container.
 */
package tech.torravel.fitapps_selector.controllers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.math.abs

abstract class BaseSelectorController<T, VG : ViewGroup> : SelectorController, SelectorController.Callback<T> {

    /**
     * Only attach sets this, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    final override lateinit var selectGroup: VG
        private set

    /**
     * Maps each view id to its item, so subclasses can find which item a chosen view stands for.
     */
    protected val itemById: MutableMap<Int, T?> = mutableMapOf()

    override fun attach(fragment: Fragment, container: ViewGroup, spacing: Int, horizontalMargin: Int) {
        val context = fragment.requireContext()
        selectGroup = createSelectGroup(context)
        selectGroup.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // The group gets half the spacing above and below, and each view gets half as well. For
        // spacing 16, neighbouring items end up 8 + 8 = 16 apart.
        selectGroup.setPadding(
            selectGroup.paddingLeft, spacing / 2,
            selectGroup.paddingRight, spacing / 2
        )
        val views = getItems().map { item ->
            createItemView(item).apply {
                // The view id is the absolute hash of the item. Items with equal hashes share an
                // id, and the later one replaces the earlier in itemById.
                id = abs(item.hashCode())
                itemById[id] = item
            }
        }
        for (view in views) {
            // The view is added first, because addView gives a child without params the group's
            // defaults. Only after that are configureItemView called and layoutParams read and
            // cast to MarginLayoutParams.
            selectGroup.addView(view)
            configureItemView(view)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(horizontalMargin, spacing / 2, horizontalMargin, spacing / 2)
            view.layoutParams = layoutParams
        }
        container.addView(selectGroup)
    }

    override fun selectItemAt(index: Int) {
        // getChildAt returns null for an index out of range, so nothing is clicked.
        selectGroup.getChildAt(index)?.performClick()
    }

    protected abstract fun createSelectGroup(context: Context): VG

    protected abstract fun configureItemView(itemView: View)

}
