package tech.torravel.fitapps_core_compose.ui

import android.view.View
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Used for creating a bitmap from a java View.
 */
@Stable
abstract class BitmapCreator internal constructor() {

    abstract suspend fun createBitmap(): ImageBitmap

    /**
     * Holds the View to draw from; null means none is ready yet. Writes here resume pending
     * awaitView calls.
     */
    val viewState = mutableStateOf<View?>(null)

    /**
     * Suspends until a View that can be drawn is available and returns it.
     */
    suspend fun awaitView(): View = snapshotFlow { viewState.value }.filterNotNull().first()
}
