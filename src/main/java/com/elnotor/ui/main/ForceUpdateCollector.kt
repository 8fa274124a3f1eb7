/*
 * Opens a non-cancelable full-screen force-update dialog on each signal, whatever the Boolean's
 * value.
 */
package com.elnotor.ui.main

import com.elnotor.ui.force_update.ForceUpdateFullscreenDialog
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ForceUpdateCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        activity.supportFragmentManager.let { fm ->
            if (fm.findFragmentByTag("ForceUpdateDialog") == null) {
                ForceUpdateFullscreenDialog().also {
                    it.isCancelable = false
                }.show(fm, "ForceUpdateDialog")
            }
        }
    }
}
