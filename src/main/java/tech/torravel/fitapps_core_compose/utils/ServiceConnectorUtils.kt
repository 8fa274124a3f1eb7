/*
 * Composable helpers that bind an Android local service while the caller is in composition.
 * rememberService keeps the service in remembered state, binds in a DisposableEffect and unbinds
 * on disposal, so callers get null until the connection callback arrives.
 */
package tech.torravel.fitapps_core_compose.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import tech.torravel.fitapps_core_android.ui.service.LocalService
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder

/**
 * Binds to the local service [S] while in composition and returns it once connected.
 */
@Composable
inline fun <reified S : LocalService> rememberService(): S? {
    val context = LocalContext.current
    val connection = remember {
        mutableStateOf<S?>(null)
    }

    // Keyed on Unit, so binding happens once per entry into composition and a later change of
    // context does not rebind.
    DisposableEffect(key1 = Unit) {
        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                @Suppress("UNCHECKED_CAST")
                val localBinder = binder as LocalServiceBinder<S>
                // Writing the state triggers recomposition, so the caller reads the service on the
                // next pass instead of null.
                connection.value = localBinder.getService()
            }

            override fun onServiceDisconnected(name: ComponentName) {
                connection.value = null
            }
        }
        context.bindService(Intent(context, S::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        onDispose {
            context.unbindService(serviceConnection)
            connection.value = null
        }
    }
    return connection.value
}

/**
 * Binds to the local service [S] and exposes it as [T].
 */
@Composable
inline fun <reified S : LocalService, reified T> rememberServiceAs(): T? {
    // The safe cast gives null both before connection and when the service is not a T.
    return rememberService<S>() as? T
}

/**
 * Binds to the local service [S] and remembers a component built from it.
 */
@Composable
inline fun <reified S : LocalService, C> rememberServiceComponent(
    crossinline factory: (S) -> C,
): C? {
    val service = rememberService<S>()
    // Keyed on the service, so factory runs again only when the connection yields another instance
    // or null.
    return remember(service) {
        service?.let { factory(it) }
    }
}
