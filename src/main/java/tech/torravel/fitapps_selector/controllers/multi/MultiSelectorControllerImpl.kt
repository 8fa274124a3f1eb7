/*
 * Drives a MultiSelectGroup as a vertical multi-choice selector whose item views fill its width,
 * and reports its selection to the supplied callback, which answers every Callback method through
 * delegation. After attach, the controller observes the fragment's lifecycle, installing the
 * group's change listener on ON_RESUME and removing it on ON_PAUSE. Each change turns the selected
 * view ids into items through itemById for onItemsSelected, then reports hasSelection(). reset
 * selects preselected items only if that list is non-empty and nothing is selected yet.
 */
package tech.torravel.fitapps_selector.controllers.multi

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.math.abs
import tech.torravel.fitapps_selector.controllers.BaseSelectorController
import tech.torravel.fitapps_selector.widgets.MultiSelectGroup

class MultiSelectorControllerImpl<T>(private val callback: MultiSelectorController.Callback<T>) :
    BaseSelectorController<T, MultiSelectGroup>(), MultiSelectorController<T>, LifecycleObserver,
    MultiSelectorController.Callback<T> by callback {

    override fun attach(fragment: Fragment, container: ViewGroup, spacing: Int, horizontalMargin: Int) {
        super.attach(fragment, container, spacing, horizontalMargin)
        fragment.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        selectGroup.setOnSelectedChangeListener {
            // mapNotNull skips ids that have no matching item.
            onItemsSelected(ArrayList(it.mapNotNull(itemById::get)))
            onSelectedChanged(hasSelection())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // While paused, selection changes do not reach the callback.
        selectGroup.setOnSelectedChangeListener(null)
    }

    override fun hasSelection(): Boolean {
        return selectGroup.children.any(View::isSelected)
    }

    override val selectedItems: ArrayList<T>
        get() {
            val selectedIds = this.selectGroup.selectedIds
            return ArrayList(selectedIds.mapNotNull(itemById::get))
        }

    override fun reset() {
        val items = getPreselectedItems()
        // An existing selection is never overwritten, and an empty preselection leaves the group
        // untouched.
        if (items.isEmpty().not() && hasSelection().not()) {
            // For example, an item whose hashCode is -7 matches the child view with id 7.
            val ids = items.map { abs(it.hashCode()) }
            this.selectGroup.children.forEach { it.isSelected = it.id in ids }
            selectGroup.notifySelectedChangeListener()
        }

    }

    override fun configureItemView(view: View) {
        // The view must already have layout params or the cast fails, and only the width changes.
        view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
            width = MATCH_PARENT
        }
    }

    override fun createSelectGroup(context: Context): MultiSelectGroup {
        return MultiSelectGroup(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }
}
