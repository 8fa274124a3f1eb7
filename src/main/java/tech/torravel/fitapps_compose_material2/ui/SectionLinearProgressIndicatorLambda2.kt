/*
 * Implements the (Composer, Int) function type; every invocation throws NullPointerException
 * without using either argument.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.Composer

internal class SectionLinearProgressIndicatorLambda2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        throw NullPointerException()
    }
}
