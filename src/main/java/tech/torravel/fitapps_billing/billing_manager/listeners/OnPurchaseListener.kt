/*
 * Single-method callback for a purchase outcome, where both the response code and the purchase may
 * be null.
 */
package tech.torravel.fitapps_billing.billing_manager.listeners

import com.android.billingclient.api.Purchase

fun interface OnPurchaseListener {
    fun onPurchaseResult(responseCode: Int?, purchase: Purchase?)
}
