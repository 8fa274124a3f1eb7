/*
 * Groups the styled intro and post-intro price texts with a whole-number discount and a product
 * id.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_1

import androidx.compose.ui.text.AnnotatedString

data class PriceData(
    val textPriceIntro: AnnotatedString,
    val textPriceAfterIntro: AnnotatedString,
    val discount: Int,
    val productId: String,
) {
    /**
     * Left empty so that extension members can be declared on PriceData.Companion.
     */
    companion object
}
