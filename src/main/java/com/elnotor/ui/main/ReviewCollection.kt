/*
 * Collects in-app review info with ReviewCollector, taking only the first value when limited is
 * true, otherwise every value until the flow completes.
 */
package com.elnotor.ui.main

import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class ReviewCollection(
    private val flow: Flow<ReviewInfo>,
    private val limited: Boolean,
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        val flow = if (limited) flow.take(1) else flow
        flow.collect(ReviewCollector(activity))
    }
}
