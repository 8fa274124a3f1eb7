/*
 * A no-argument function whose invoke calls a_2(null, 17, null) and then throws
 * NullPointerException.
 */
package tech.torravel.fitapps_compose_foundation

import com.google.android.exoplayer2.video.a_2

internal class CaptureSnapshotLambda3 : () -> Unit {
    override operator fun invoke() {
        a_2(null, 17, null)
        throw NullPointerException()
    }
}
