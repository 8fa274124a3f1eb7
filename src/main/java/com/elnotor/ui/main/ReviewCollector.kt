/*
 * Starts the in-app review flow for each ReviewInfo the flow delivers.
 */
package com.elnotor.ui.main

import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ReviewCollector(private val activity: MainActivity) : FlowCollector<ReviewInfo> {

    override suspend fun emit(value: ReviewInfo) {
        currentCoroutineContext().ensureActive()
        // Launched in lifecycleScope, so emit returns at once and the review is cancelled with the
        // activity, not with the collector.
        activity.lifecycleScope.launch {
            showReviewFlow(activity, value)
        }
    }
}
