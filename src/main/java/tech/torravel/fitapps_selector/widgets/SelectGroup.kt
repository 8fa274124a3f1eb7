package tech.torravel.fitapps_selector.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * A linear group with at most one selected child: a tap selects it and clears the others.
 */
class SelectGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var onSelectedChangeListener: ((id: Int) -> Unit)? = null

    /** Null when no child is selected. */
    val selectedId: Int? get() = children.firstOrNull { it.isSelected }?.id

    /** Selects the child with this id and clears all others; the listener gets the id. */
    fun select(id: Int) {
        children.forEach { it.isSelected = (it.id == id) }
        onSelectedChangeListener?.invoke(id)
    }

    fun setOnSelectedChangeListener(listener: ((id: Int) -> Unit)?) {
        onSelectedChangeListener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { select(it.id) }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        child?.setOnClickListener(null)
    }
}
