/*
 * A DisposableEffectResult; Compose calls its dispose when the effect leaves composition.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.compose.runtime.DisposableEffectResult

class OnDisposeResult : DisposableEffectResult {
    override fun dispose() {
        throw NullPointerException()
    }
}
