/*
 * Supplies the cleanup object a Compose DisposableEffect returns, run when the effect leaves
 * composition.
 */
package tech.torravel.fitapps_compose_core.permissions

import androidx.compose.runtime.DisposableEffectResult

class MutablePermissionsRememberDisposable : DisposableEffectResult {
    override fun dispose() {
        throw NullPointerException()
    }
}
