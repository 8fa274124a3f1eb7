package com.elnotor.util.extention

import androidx.core.view.children
import kotlin.math.abs
import tech.torravel.fitapps_selector.controllers.SelectorController

/**
 * Keeps the [exclusive] answers ("none of these" and the like) apart from the others in a
 * multiple choice: a newly picked exclusive answer clears every other one, and a newly picked
 * ordinary answer clears the exclusive ones. [current] is updated in place and the controller's
 * item views are re-selected to match (an item's view id is abs(item.hashCode())).
 */
fun <T> reanchorBlocks(
    controller: SelectorController,
    former: List<T>,
    current: MutableList<T>,
    exclusive: List<T>,
) {
    val added = current.filterNot { it in former }
    val addedExclusive = added.lastOrNull { it in exclusive }
    val changed = when {
        addedExclusive != null -> {
            val changed = current.size > 1
            current.clear()
            current.add(addedExclusive)
            changed
        }
        added.isNotEmpty() -> current.removeAll { it in exclusive }
        else -> false
    }
    if (!changed) return
    val selectedIds = current.map { abs(it.hashCode()) }.toSet()
    controller.selectGroup.children.forEach { it.isSelected = it.id in selectedIds }
}
