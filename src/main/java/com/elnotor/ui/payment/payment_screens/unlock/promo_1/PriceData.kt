/*
 * Holds three display price strings and a product id as an immutable value whose equality and hash
 * cover all four fields.
 */
package com.elnotor.ui.payment.payment_screens.unlock.promo_1

class PriceData(
    val textPriceOld: String,
    val textPricePerWeek: String,
    val textPriceAnnual: String,
    val productId: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceData) return false

        if (textPriceOld != other.textPriceOld) return false
        if (textPricePerWeek != other.textPricePerWeek) return false
        if (textPriceAnnual != other.textPriceAnnual) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each field hash with multiplier 31, and Int overflow wraps; if every field
        // hashed to 1, result would step 1, 32, 993, then 30784.
        var result = textPriceOld.hashCode()
        result = 31 * result + textPricePerWeek.hashCode()
        result = 31 * result + textPriceAnnual.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceData(textPriceOld=$textPriceOld, textPricePerWeek=$textPricePerWeek, textPriceAnnual=$textPriceAnnual, productId=$productId)"
    }

    /**
     * Empty, yet lets extension functions be declared on PriceData.Companion.
     */
    companion object
}
