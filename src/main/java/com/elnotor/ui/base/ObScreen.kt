package com.elnotor.ui.base

/**
 * Contract for screens that report whether they are currently visible.
 */
interface ObScreen {
    fun isVisible(): Boolean
}
