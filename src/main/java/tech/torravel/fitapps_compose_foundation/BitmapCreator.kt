package tech.torravel.fitapps_compose_foundation

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Creates a bitmap from the view held in [state], which starts as null (no view bound yet).
 */
@Stable
abstract class BitmapCreator {
    abstract suspend fun createBitmap(): ImageBitmap

    val state: MutableState<View?> = mutableStateOf(null)

    /** Suspends until a view is bound to [state] and returns it. */
    suspend fun awaitView(): View = snapshotFlow { state.value }.filterNotNull().first()
}
