package com.elnotor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test helper: the device online over Wi-Fi, as the splash, Testania and the error interceptor ask.
 * Robolectric's active network reports no capabilities unless given some. The device has an ANDROID_ID, as every
 * device has (the main screen's user sync sends it); Robolectric's has none unless set.
 */
fun deviceOnline(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
}
