package tech.torravel.fitapps_selector.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * A linear group whose children are toggled selected by a tap; any number may be selected.
 * The listener gets the ids of the selected children after each change.
 */
class MultiSelectGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Gets the ids of the selected children after each change. */
    var onSelectionChanged: ((List<Int>) -> Unit)? = null
        private set

    /** Ids of the selected children, in layout order. */
    val selectedIds: List<Int>
        get() = children.filter(View::isSelected).map(View::getId).toList()

    fun setOnSelectedChangeListener(listener: ((List<Int>) -> Unit)?) {
        onSelectionChanged = listener
    }

    fun notifySelectedChangeListener() {
        onSelectionChanged?.invoke(selectedIds)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener {
            it.isSelected = !it.isSelected
            notifySelectedChangeListener()
        }
    }
}
