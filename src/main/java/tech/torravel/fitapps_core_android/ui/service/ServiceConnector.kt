package tech.torravel.fitapps_core_android.ui.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

/**
 * Binds a service whose binder is a [LocalServiceBinder] and hands the service to a callback.
 * The binding lasts until the lifecycle owner is destroyed.
 */
class ServiceConnector<S : Service>(
    private val serviceClass: KClass<S>,
    private val contextProvider: () -> Context,
    lifecycleOwner: LifecycleOwner,
) {
    private var onConnected: ((S) -> Unit)? = null
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            @Suppress("UNCHECKED_CAST")
            val service = (binder as? LocalServiceBinder<S>)?.getService() ?: return
            onConnected?.invoke(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) = Unit
    }

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = release()
        })
    }

    /**
     * Binds the service (creating it if needed); [onConnected] gets it once connected. A second
     * call replaces the callback and keeps the existing binding.
     */
    fun setUp(onConnected: (S) -> Unit) {
        this.onConnected = onConnected
        if (!bound) {
            val context = contextProvider()
            bound = context.bindService(Intent(context, serviceClass.java), connection, Context.BIND_AUTO_CREATE)
        }
    }

    /** Unbinds the service, if bound. */
    fun release() {
        if (bound) {
            contextProvider().unbindService(connection)
            bound = false
        }
        onConnected = null
    }
}
