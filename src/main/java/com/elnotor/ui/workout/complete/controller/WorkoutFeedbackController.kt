/*
 * Common contract for completion actions: title, share flag, optional intent and analytics
 * parameters.
 */
package com.elnotor.ui.workout.complete.controller

import android.content.Context
import android.content.Intent

interface WorkoutFeedbackController {
    val isShareFlow: Boolean
    val titleRes: Int
    fun createIntent(context: Context): Intent?
    val analyticsParams: Map<String, Any?>
}
