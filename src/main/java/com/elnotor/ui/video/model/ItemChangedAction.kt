/*
 * A recycler action naming one changed item by its index; equality and hash use only that index,
 * so equal indexes mean equal actions.
 */
package com.elnotor.ui.video.model

class ItemChangedAction(val itemIndex: Int) : RecyclerAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemChangedAction) return false
        return itemIndex == other.itemIndex
    }

    override fun hashCode(): Int {
        return itemIndex
    }

    override fun toString(): String {
        return "ItemChangedAction(itemIndex=$itemIndex)"
    }
}
