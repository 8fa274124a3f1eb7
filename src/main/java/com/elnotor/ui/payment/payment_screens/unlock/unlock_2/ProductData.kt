package com.elnotor.ui.payment.payment_screens.unlock.unlock_2

/**
 * The texts of the unlock 2 offer, already formatted: the screen id picks the monthly or yearly
 * notes, getOff is the headline, firstTitle and normalPriceTitle the prices, percentOff the badge,
 * and timeLeft the countdown in milliseconds. An empty productId means no product is loaded yet.
 */
data class ProductData(
    val screenId: String,
    val firstTitle: String,
    val normalPriceTitle: String,
    val percentOff: String,
    val productId: String,
    val disclaimer: String,
    val getOff: String,
    val timeLeft: Long,
)
