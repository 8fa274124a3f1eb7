package tech.torravel.fitapps_core_android.ui.service

import android.app.Service
import android.os.Binder

/**
 * Binder of a service bound in the same process: it hands the service instance itself to the
 * client.
 */
class LocalServiceBinder<S : Service>(private val service: S) : Binder() {

    fun getService(): S = service
}
