/*
 * Receives the billing library's own Purchase, with a result code that may be null.
 */
package tech.torravel.fitapps_billing.manager.listeners

import com.android.billingclient.api.Purchase

interface OnPurchaseListener {
    fun onPurchaseResult(code: Int?, purchase: Purchase)
}
