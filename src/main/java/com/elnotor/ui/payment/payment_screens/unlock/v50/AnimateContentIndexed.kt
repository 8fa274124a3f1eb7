package com.elnotor.ui.payment.payment_screens.unlock.v50

import com.elnotor.ui.payment.payment_screens.views.ProductViewV50

private const val FADE_IN_DURATION_MS = 300L

/**
 * Fades the cards in one after another in their order in the row, each starting when the one
 * before it is halfway in.
 */
internal fun List<ProductViewV50>.animateContentIndexed() {
    forEachIndexed { index, view ->
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setStartDelay(index * FADE_IN_DURATION_MS / 2)
            .setDuration(FADE_IN_DURATION_MS)
            .start()
    }
}
