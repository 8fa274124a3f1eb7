/*
 * Logs each recomposition of the receiver, in debug builds only.
 */
package tech.torravel.fitapps_core_compose.utils

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import tech.torravel.fitapps_core_compose.BuildConfig

@Composable
fun Any.logComposition(tag: String) {
    if (BuildConfig.DEBUG) {
        // SideEffect runs after the composition is applied.
        SideEffect {
            Log.d(tag, "The '$this' is recomposed.")
        }
    }
}
