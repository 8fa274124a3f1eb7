/*
 * Switches the captured view to a software layer every time it is invoked; the coroutine scope is
 * ignored and nothing suspends.
 */
package com.elnotor.ui.streaks

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class BackgroundGraphicLayerEffect(
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
