/*
 * Declares a private class shaped like a DisposableEffect body, a function from
 * DisposableEffectScope to DisposableEffectResult.
 */
package tech.torravel.fitapps_core_compose.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private class PermissionStateOrGrantManuallyEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        throw NullPointerException()
    }
}
