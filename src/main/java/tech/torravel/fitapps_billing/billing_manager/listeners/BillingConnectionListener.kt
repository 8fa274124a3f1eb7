/*
 * Contract for callbacks on billing connection changes and billing errors, whose code and message
 * may be null.
 */
package tech.torravel.fitapps_billing.billing_manager.listeners

interface BillingConnectionListener {
    fun onConnectionChanged(isConnected: Boolean)
    fun onBillingError(responseCode: Int?, debugMessage: String?)
}
