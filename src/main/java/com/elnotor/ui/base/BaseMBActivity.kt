/*
 * Connects two injected helpers to the activity lifecycle. The permissions manager is initialized
 * with this activity in onCreate, and the debug menu initializer sees each processed intent and
 * each key press before the default handling runs. Permission results are reduced to the names of
 * granted permissions and sent to the channel that requestChannels holds for the request code.
 */
package com.elnotor.ui.base

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import com.elnotor.ui.debug_mode.DebugMenuInitializer
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseActivity
import tech.torravel.fitapps_core_android.utils.PermissionsManager

abstract class BaseMBActivity<VB : ViewBinding> : BaseActivity<VB>() {

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var debugMenuInitializer: DebugMenuInitializer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionsManager.initialize(this)
    }

    override fun processIntent(intent: Intent) {
        super.processIntent(intent)
        debugMenuInitializer.handleIntent(intent)
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        debugMenuInitializer.handleKeyPress(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Example: permissions [A, B] with results [GRANTED, DENIED] give [A]. zip stops at the
        // shorter array if the lengths differ.
        val result = permissions
            .zip(grantResults.toTypedArray())
            .filter { (_, result) -> result == PackageManager.PERMISSION_GRANTED }
            .map { (permission, _) -> permission }
        // trySend does not suspend. An unknown request code gives null, and nothing is sent.
        permissionsManager.requestChannels[requestCode]?.trySend(result)
    }
}
