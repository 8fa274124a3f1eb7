/*
 * No-op () -> Unit: invoke returns at once without side effects.
 */
package com.elnotor.ui.workout.complete.v2

private class SummaryContentPreviewCloseLambda : Function0<Unit> {
    override fun invoke() {
    }
}
