package tech.torravel.fitapps_selector.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

/**
 * Like [MultiSelectGroup], but the children are laid out by a wrapping [flow] (configurable by
 * its owner) instead of one line.
 */
class FlowMultiSelectGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val flow: Flow = Flow(context).apply {
        id = View.generateViewId()
        setWrapMode(Flow.WRAP_CHAIN)
    }

    /** Gets the ids of the selected children after each change. */
    var onSelectionChanged: ((List<Int>) -> Unit)? = null
        private set

    /** Ids of the selected item views, in layout order. */
    val selectedIds: List<Int>
        get() = children.filter { it !== flow && it.isSelected }.map(View::getId).toList()

    init {
        addView(flow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnSelectedChangeListener(listener: ((List<Int>) -> Unit)?) {
        onSelectionChanged = listener
    }

    fun notifySelectedChangeListener() {
        onSelectionChanged?.invoke(selectedIds)
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        if (view === flow) return
        flow.addView(view)
        view.setOnClickListener {
            it.isSelected = !it.isSelected
            notifySelectedChangeListener()
        }
    }
}
