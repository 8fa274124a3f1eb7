/*
 * Registers a fragment result listener for a key on the enclosing activity's fragment manager
 * while a DisposableEffect runs: invoke registers it and returns a result whose dispose clears
 * that key's listener.
 */
package tech.torravel.fitapps_compose_core.utils

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import tech.torravel.fitapps_core_android.extention.findFragmentActivity

private class FragmentResultDisposableEffect(
    private val context: Context,
    private val key: String,
    private val listener: FragmentResultListener,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val activity = context.findFragmentActivity()
        val fragmentManager = activity.supportFragmentManager
        // With the activity as lifecycle owner, results arrive only while it is at least started.
        fragmentManager.setFragmentResultListener(key, activity, listener)
        return Disposable(fragmentManager, key)
    }

    private class Disposable(
        private val fragmentManager: FragmentManager,
        private val key: String,
    ) : DisposableEffectResult {
        override fun dispose() {
            fragmentManager.clearFragmentResultListener(key)
        }
    }
}
