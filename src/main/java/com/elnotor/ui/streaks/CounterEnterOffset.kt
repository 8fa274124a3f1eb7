/*
 * Negates the value it receives, so an offset of 40 becomes -40.
 */
package com.elnotor.ui.streaks

import kotlin.jvm.internal.Lambda

internal object CounterEnterOffset : Lambda<Int>(1), (Int) -> Int {
    override fun invoke(offset: Int): Int = -offset
}
