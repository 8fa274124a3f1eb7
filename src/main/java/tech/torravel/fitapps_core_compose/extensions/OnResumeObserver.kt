/*
 * A lifecycle observer; through DefaultLifecycleObserver, onResume runs each time the observed
 * owner reaches the resumed state.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnResumeObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
