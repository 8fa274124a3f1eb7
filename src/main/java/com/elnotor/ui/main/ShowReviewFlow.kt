/*
 * Launches the in-app review flow through the activity's review manager, suspending until that
 * call completes.
 */
package com.elnotor.ui.main

import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewInfo

internal suspend fun showReviewFlow(activity: MainActivity, reviewInfo: ReviewInfo) {
    with(activity) {
        reviewManager.launchReview(activity, reviewInfo)
    }
}
