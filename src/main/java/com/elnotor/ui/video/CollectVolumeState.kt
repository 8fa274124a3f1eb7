/*
 * Drives player volume and the volume button from a flag flow through VolumeStateCollector,
 * wrapping the source in LimitedFlow when limited is true.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Boolean>.collectVolumeState(limited: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToUse = if (limited) {
        LimitedFlow(this)
    } else {
        this
    }
    flowToUse.collect(VolumeStateCollector(fragment))
}
