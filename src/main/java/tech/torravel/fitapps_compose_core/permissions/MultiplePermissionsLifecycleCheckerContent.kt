/*
 * Implements a composable body as a function taking the Composer and its change flags, opening a
 * replace group on entry.
 */
package tech.torravel.fitapps_compose_core.permissions

import androidx.compose.runtime.Composer

internal class MultiplePermissionsLifecycleCheckerContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1666181336)
        throw NullPointerException()
    }
}
