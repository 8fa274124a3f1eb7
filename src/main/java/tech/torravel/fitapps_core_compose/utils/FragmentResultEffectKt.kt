package tech.torravel.fitapps_core_compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import tech.torravel.fitapps_core_android.extention.requireActivity

/**
 * Effect to listen results of Fragments with result api. Built on DisposableEffect
 *
 * @param key     key of listener, it's needed to notify to which fragment a result belongs to
 * @param effect  receives the bundle which contains result
 */
@Composable
fun FragmentResultEffect(key: String, effect: (Any?) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The listener is registered once per key, so it reads the latest effect instead of the one
    // captured at registration.
    val updatedEffect by rememberUpdatedState(effect)
    DisposableEffect(key) {
        // The cast throws if the activity is not a FragmentActivity.
        val activity = context.requireActivity() as FragmentActivity
        val listener = FragmentResultListener { _, result -> updatedEffect(result) }
        // Results arrive only while lifecycleOwner is at least STARTED. A new listener for the
        // same key replaces the earlier one.
        activity.supportFragmentManager.setFragmentResultListener(key, lifecycleOwner, listener)
        onDispose {
            // This runs on dispose or when the key changes, and removes whatever listener is set
            // for the key.
            activity.supportFragmentManager.clearFragmentResultListener(key)
        }
    }
}
