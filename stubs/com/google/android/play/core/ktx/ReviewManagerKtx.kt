// Stand-in for com.google.android.play:review-ktx (launchReview), which no registry serves.
// Written over the served com.google.android.play:review library.
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Launches the in-app review flow for [reviewInfo] on [activity] and suspends until the flow has
 * finished. As with [ReviewManager.launchReviewFlow], completion says nothing about whether a
 * review was given; a failed launch is thrown.
 */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    val task = launchReviewFlow(activity, reviewInfo)
    suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener { completed ->
            if (completed.isSuccessful) {
                continuation.resume(Unit)
            } else {
                continuation.resumeWithException(
                    completed.exception ?: IllegalStateException("In-app review flow failed")
                )
            }
        }
    }
}
