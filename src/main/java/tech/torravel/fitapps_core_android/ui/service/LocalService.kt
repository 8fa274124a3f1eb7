package tech.torravel.fitapps_core_android.ui.service

import android.content.Intent
import android.os.IBinder

/**
 * Service bound only inside this process: binding returns a [LocalServiceBinder] holding it.
 */
abstract class LocalService : android.app.Service() {

    private val binder by lazy { LocalServiceBinder(this) }

    override fun onBind(intent: Intent): IBinder = binder
}
