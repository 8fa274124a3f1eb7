/*
 * Private Function2 over Composer and Int; invoke ignores the Int and first hands composer.q a
 * fixed integer.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer

private class SummaryContentPreviewGradientLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        composer.q(-1540514587)
        throw NullPointerException()
    }
}
