/*
 * Checks connectivity through the system ConnectivityManager; isOnline and isNetworkAvailable both
 * defer to isConnected.
 */
package com.elnotor.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network that can reach the internet right now.
 */
class NetworkManager(context: Context) {

    /**
     * Taken from the application context, so the manager keeps no reference to the context passed
     * in.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val isOnline: Boolean
        get() = isConnected()

    fun isConnected(): Boolean {
        // No active network or no capabilities gives false; the internet capability alone decides
        // the rest.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isNetworkAvailable(): Boolean = isConnected()
}
