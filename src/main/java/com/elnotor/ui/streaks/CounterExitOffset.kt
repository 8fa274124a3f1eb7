/*
 * Returns the value unchanged, mirroring CounterEnterOffset: 40 stays 40.
 */
package com.elnotor.ui.streaks

import kotlin.jvm.internal.Lambda

internal object CounterExitOffset : Lambda<Int>(1), (Int) -> Int {
    override fun invoke(offset: Int): Int = offset
}
