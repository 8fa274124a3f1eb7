package tech.torravel.fitapps_compose_foundation

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/**
 * The state starts as null, and createBitmap may also return null.
 */
@Stable
abstract class BitmapCreator {
    abstract suspend fun createBitmap(): Bitmap?

    val state: MutableState<Bitmap?> = mutableStateOf(null)
}
