package com.elnotor.ui.settings.rate

import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Asks the store for the in-app review. Screens launch the review with each ReviewInfo emitted by
 * [reviewInfoFlow]; [rateUsAction] records when the prompt was shown.
 */
@HiltViewModel
class RateUsViewModel @Inject constructor(
    val rateUsAction: RateUsInteractor,
    private val reviewManager: ReviewManager,
) : BaseViewModel() {

    private val reviewInfo = MutableSharedFlow<ReviewInfo>(extraBufferCapacity = 1)
    val reviewInfoFlow: SharedFlow<ReviewInfo> = reviewInfo.asSharedFlow()

    private val close = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeFlow: SharedFlow<Unit> = close.asSharedFlow()

    /**
     * Requests the review for a prompt that is due (the caller has recorded it as shown).
     */
    fun processRateUsAction() {
        requestReview()
    }

    fun openRateUsScreen() {
        requestReview()
    }

    /**
     * A high rating goes on to the store's review; a low one just closes the prompt.
     */
    fun onRateClicked(rating: Int) {
        if (rating >= HIGH_RATING) {
            requestReview()
        } else {
            close.tryEmit(Unit)
        }
    }

    private fun requestReview() {
        launch {
            reviewInfo.emit(awaitReviewInfo())
        }
    }

    private suspend fun awaitReviewInfo(): ReviewInfo = suspendCancellableCoroutine { continuation ->
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                continuation.resumeWithException(task.exception ?: IllegalStateException("Review flow request failed"))
            }
        }
    }

    private companion object {
        const val HIGH_RATING = 4
    }
}
