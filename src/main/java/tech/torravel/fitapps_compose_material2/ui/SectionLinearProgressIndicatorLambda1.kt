/*
 * Implements the (Composer, Int) function type; invoking it opens a restart group on the composer
 * with a fixed key, then throws NullPointerException.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.Composer

internal class SectionLinearProgressIndicatorLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.startRestartGroup(1825293845)
        throw NullPointerException()
    }
}
