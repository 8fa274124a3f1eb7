/*
 * Callback for connection state changes and errors; both error fields may be null.
 */
package tech.torravel.fitapps_billing.manager.listeners

interface BillingConnectionListener {
    fun onConnectionStateChanged(connected: Boolean)
    fun onError(errorCode: Int?, errorMessage: String?)
}
