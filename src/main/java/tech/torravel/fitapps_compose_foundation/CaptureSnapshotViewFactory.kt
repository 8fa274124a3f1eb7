/*
 * A (Context) -> View function whose invoke throws NullPointerException instead of returning a
 * view.
 */
package tech.torravel.fitapps_compose_foundation

import android.content.Context
import android.view.View

internal class CaptureSnapshotViewFactory : (Context) -> View {
    override operator fun invoke(context: Context): View {
        throw NullPointerException()
    }
}
