/*
 * Drives the debug skip button from a flag flow through DebugModeCollector, wrapping the source in
 * LimitedFlow when limited is true.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Boolean>.collectDebugMode(limited: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToUse = if (limited) {
        LimitedFlow(this)
    } else {
        this
    }
    flowToUse.collect(DebugModeCollector(fragment))
}
