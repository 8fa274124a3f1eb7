/*
 * A (Composer, Int) function whose invoke ignores both arguments and throws NullPointerException.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composer

internal class CaptureSnapshotLambda4 : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        throw NullPointerException()
    }
}
