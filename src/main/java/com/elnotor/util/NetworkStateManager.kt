/*
 * Reports whether the device has a network with internet capability. initialNetworkState reads the
 * active network once. networkStateFlow sends that reading first, then follows callbacks for
 * networks that offer internet. It keeps the set of available networks so that losing one of
 * several still reports a connection. distinctUntilChanged drops repeated values.
 */
package com.elnotor.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the device has a network with internet access, now and as it changes.
 */
class NetworkStateManager(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun initialNetworkState(): Boolean {
        // There is no network to report when nothing is active or the system returns no
        // capabilities for it, so both cases give false.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Starts with the current state, then emits on each change while collected.
     */
    fun networkStateFlow(): Flow<Boolean> = callbackFlow {
        // For example, with Wi-Fi and cellular both available, losing Wi-Fi leaves cellular in the
        // set, so the flow still emits true.
        val available = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                available += network
                trySend(true)
            }

            override fun onLost(network: Network) {
                available -= network
                trySend(available.isNotEmpty())
            }
        }
        // The current state is sent before the callback is registered, so a collector gets a value
        // at once even if no callback ever fires.
        trySend(initialNetworkState())
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        // The flow stays open until collection stops, and the callback is unregistered at that
        // point.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
