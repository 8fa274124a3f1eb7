package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composer

/**
 * A forced call always throws, because bit 0 makes the masked flags odd.
 */
private class SummaryContentPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The preview body is not present; only the skip path completes.
        if ((changed and 0xb) != 2 || !composer.t()) {
            throw NullPointerException()
        }
        composer.y()
    }
}
