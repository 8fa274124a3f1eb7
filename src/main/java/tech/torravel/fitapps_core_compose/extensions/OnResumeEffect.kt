/*
 * A DisposableEffect body: it receives the DisposableEffectScope and must return the
 * DisposableEffectResult whose dispose runs when the effect leaves composition.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class OnResumeEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        throw NullPointerException()
    }
}
