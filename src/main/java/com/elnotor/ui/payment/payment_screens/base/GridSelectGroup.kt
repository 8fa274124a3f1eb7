/*
 * A grid layout that acts as a single-choice group. Clicking a child marks it selected, clears the
 * others and notifies one listener with the child's id, and selectedId reads the state back from
 * the children's isSelected flags.
 */
package com.elnotor.ui.payment.payment_screens.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout
import androidx.core.view.children

class GridSelectGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    private var onSelectedChangeListener: ((id: Int) -> Unit)? = null

    val selectedId: Int? get() = findSelectedView()?.id

    fun select(id: Int) {
        // Also runs for an id no child has, which clears every child while the listener still
        // fires.
        children.forEach { it.isSelected = (it.id == id) }
        onSelectedChangeListener?.invoke(id)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Replaces any click listener the child already had.
        child.setOnClickListener { select(it.id) }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        child?.setOnClickListener(null)
    }

    fun setOnSelectedChangeListener(listener: ((id: Int) -> Unit)?) {
        this.onSelectedChangeListener = listener
    }

    /**
     * If several children are marked selected, the first in child order wins.
     */
    private fun findSelectedView() = children.firstOrNull { it.isSelected }
}
