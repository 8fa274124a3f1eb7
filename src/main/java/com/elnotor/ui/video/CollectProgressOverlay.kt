/*
 * Drives the progress overlay from a flag flow through ProgressOverlayCollector, wrapping the
 * source in LimitedFlow when limited is true.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Boolean>.collectProgressOverlay(limited: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToUse = if (limited) {
        LimitedFlow(this)
    } else {
        this
    }
    flowToUse.collect(ProgressOverlayCollector(fragment))
}
