/*
 * Provides a two-argument function object taking a Composer and an Int, whose invoke always throws
 * NullPointerException.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class BlurContentLambda protected constructor() : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int) {
        throw NullPointerException()
    }
}
