package com.elnotor.ui.settings.rate

import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * The rate-us prompt: the host shows RateUsDialog for each value of [openRateUsFlow]; the dialog's
 * own view model asks the store for the in-app review after a high rating, and the dialog launches
 * it with the ReviewInfo of [reviewInfoFlow]. [rateUsAction] records when the prompt was shown.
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

    // Held until the host collects it, so a request made before the host is started still opens it.
    private val openRateUs = Channel<Unit>(Channel.CONFLATED)
    val openRateUsFlow: Flow<Unit> = openRateUs.receiveAsFlow()

    /**
     * Opens the rate-us dialog for a prompt that is due (the caller has recorded it as shown).
     */
    fun processRateUsAction() {
        openRateUs.trySend(Unit)
    }

    /** Opens the rate-us dialog (the rate_screen deep link, a completed workout). */
    fun openRateUsScreen() {
        openRateUs.trySend(Unit)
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
