/*
 * Calls composer.q with a fixed key and then throws NullPointerException on every call, never
 * returning normally.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer

internal class WeekTitleContent protected constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.q(-1275319001)
        throw NullPointerException()
    }
}
