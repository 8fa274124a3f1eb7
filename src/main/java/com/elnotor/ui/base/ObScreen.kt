package com.elnotor.ui.base

/**
 * Contract for screens that report whether they are currently visible.
 */
interface ObScreen {
    fun isVisible(): Boolean

    /** True when this screen is the first one of its flow. */
    fun isFirstScreen(): Boolean
}
