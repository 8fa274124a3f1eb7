/*
 * Has the shape of a compiled composable lambda, but calling it throws NullPointerException
 * instead of composing anything.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composer

private class BasicBlurContentPlaceholder : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        throw NullPointerException()
    }
}
