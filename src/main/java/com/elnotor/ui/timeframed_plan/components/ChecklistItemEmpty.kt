/*
 * Click handler object whose call does nothing and sends no event.
 */
package com.elnotor.ui.timeframed_plan.components

internal object ChecklistItemEmpty : () -> Unit {
    override fun invoke() {}
}
