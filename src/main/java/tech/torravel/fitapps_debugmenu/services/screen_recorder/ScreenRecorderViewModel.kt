/*
 * Turns a finished screen recording into screenshots. collectRecorderState watches recorder states
 * through CollectRecorderStateCollector, which calls extractScreenshots on ENDED. That method
 * grabs one frame per path, saves each one, merges them into a single grid image, deletes the
 * video and emits on events.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.OPTION_CLOSEST
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder.RecorderServiceHelper
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.saveBitmap

class ScreenRecorderViewModel(
    private val debugPrefManager: DebugPrefsManager,
) : BaseViewModel() {

    /**
     * Has no replay, so an emission made while nothing collects events is lost.
     */
    private val mutableEvents = MutableSharedFlow<Unit>()
    internal val events = mutableEvents.asSharedFlow()

    fun collectRecorderState(
        candidates: Flow<RecorderServiceHelper.RecorderState>,
        first: Boolean = false,
        service: RecorderService,
        paths: List<String>,
    ) {
        viewModelScope.launch {
            (if (first) candidates.take(1) else candidates)
                .collect(CollectRecorderStateCollector(this@ScreenRecorderViewModel, service, paths))
        }
    }

    internal suspend fun extractScreenshots(
        paths: List<String>,
        context: Context,
        videoUri: Uri?,
    ) {
        val mediaMetaDataRetriever = MediaMetadataRetriever()
        // The finally block releases the retriever even if setDataSource or a frame read throws.
        val bitmaps: List<Bitmap?> = try {
            mediaMetaDataRetriever.setDataSource(context, videoUri)
            ArrayList<Bitmap?>().apply {
                // Frame times are in microseconds, as getFrameAtTime expects; with
                // screenshotTickTime2 = 2, paths 0, 1 and 2 are read at 2000, 6000 and 10000.
                val start = debugPrefManager.screenshotTickTime2.times(1000).toLong()
                paths.forEachIndexed { i, path ->
                    mediaMetaDataRetriever.getFrameAtTime(
                        start.plus(2 * debugPrefManager.screenshotTickTime2 * i.times(1000).toLong()),
                        OPTION_CLOSEST,
                    )
                        .also(::add)?.saveBitmap(context, "${path}_${DateConvertUtils.d(LocalDateTime.now())}")
                }
            }
        } finally {
            mediaMetaDataRetriever.release()
        }
        val filtered: List<Bitmap> = bitmaps.filterNotNull()
        // Rows hold at most 10 frames. For 23 frames of 100x200 there are 3 rows, width 1000 from
        // the first row, and height 3 × 200 = 600.
        val bitmaps10x10: List<List<Bitmap>> = filtered.chunked(10)
        val totalWidth: Int = bitmaps10x10.firstOrNull()?.sumOf { it.width } ?: 0
        val maxHeightOverall: Int = bitmaps10x10.maxOfOrNull { sublist -> sublist.maxOfOrNull { it.height } ?: 0 } ?: 0
        val totalHeight: Int = bitmaps10x10.size * maxHeightOverall

        // Every row gets the tallest frame's height, so shorter frames leave blank space below
        // them.
        Bitmap.createBitmap(totalWidth, totalHeight, ARGB_8888).apply {
            val canvas = Canvas(this)
            var top = 0

            bitmaps10x10.forEach { row ->
                var left = 0
                row.forEach { bmp ->
                    canvas.drawBitmap(bmp, left.toFloat(), top.toFloat(), null)
                    left += bmp.width
                }
                top += maxHeightOverall
            }
        }.saveBitmap(context, "MERGED_${DateConvertUtils.d(LocalDateTime.now())}")

        // The recorded video is deleted once the merged image is saved; a null URI is passed as
        // Uri.EMPTY.
        context.contentResolver.delete(videoUri ?: Uri.EMPTY, null, null)
        mutableEvents.emit(Unit)
    }
    companion object

    @Suppress("UNCHECKED_CAST")
    class Factory(private val debugPrefManager: DebugPrefsManager) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ScreenRecorderViewModel(debugPrefManager) as T
        }
    }
}
