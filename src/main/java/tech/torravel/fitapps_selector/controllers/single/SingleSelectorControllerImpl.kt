package tech.torravel.fitapps_selector.controllers.single

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.math.abs
import tech.torravel.fitapps_selector.controllers.BaseSelectorController
import tech.torravel.fitapps_selector.widgets.SelectGroup

/**
 * Shows the callback's items in a vertical [SelectGroup]; a tap selects one item and reports it
 * while the fragment is resumed.
 */
class SingleSelectorControllerImpl<T>(private val callback: SingleSelectorController.Callback<T>) :
    BaseSelectorController<T, SelectGroup>(), SingleSelectorController<T>, LifecycleObserver,
    SingleSelectorController.Callback<T> by callback {

    override fun attach(fragment: Fragment, container: ViewGroup, spacing: Int, horizontalMargin: Int) {
        super.attach(fragment, container, spacing, horizontalMargin)
        fragment.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        selectGroup.setOnSelectedChangeListener { id ->
            itemById[id]?.let(::onItemSelected)
            onSelectedChanged(hasSelection())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        selectGroup.setOnSelectedChangeListener(null)
    }

    override fun hasSelection(): Boolean = selectGroup.selectedId != null

    override fun reset() {
        // Marks the stored item only when the group has no selection yet; the id is the one
        // BaseSelectorController gave the item's view.
        val item = getSelectedItem() ?: return
        if (!hasSelection()) {
            selectGroup.select(abs(item.hashCode()))
        }
    }

    override fun configureItemView(itemView: View) {
        itemView.layoutParams = itemView.layoutParams.apply {
            width = MATCH_PARENT
        }
    }

    override fun createSelectGroup(context: Context): SelectGroup {
        return SelectGroup(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }
}
