/*
 * Suspends until the zoom scale first goes above 1, then sends one analytics event for the
 * exercise details screen.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

internal suspend fun ExerciseDetailsFragment.trackVideoZoom(zoomScale: MutableFloatState) {
    val zoom = snapshotFlow { zoomScale.floatValue }
    // Waits until the video is zoomed in for the first time
    zoom.first { it > 1f }
    // Runs at most once per call; cancelling before any zoom sends nothing.
    analyticsTracker.trackEvent(
        CustomProductEvent("exercise_video_zoom", mapOf("player_screen" to "exercise_details"))
    )
}
