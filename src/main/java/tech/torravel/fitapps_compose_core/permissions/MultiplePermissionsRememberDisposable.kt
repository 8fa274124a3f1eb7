/*
 * Supplies the cleanup object a Compose DisposableEffect returns, run when the effect leaves
 * composition.
 */
package tech.torravel.fitapps_compose_core.permissions

import androidx.compose.runtime.DisposableEffectResult

class MultiplePermissionsRememberDisposable : DisposableEffectResult {
    override fun dispose() {
        throw NullPointerException()
    }
}
