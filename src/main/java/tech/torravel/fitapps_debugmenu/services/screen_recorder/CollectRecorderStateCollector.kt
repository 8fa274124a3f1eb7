/*
 * Reacts to recorder states: on ENDED it starts screenshot extraction from the recorded video in
 * ScreenRecorderViewModel, then resets the recorder helper's state to STOPPED. Other states are
 * ignored.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder.RecorderServiceHelper

internal class CollectRecorderStateCollector(
    private val viewModel: ScreenRecorderViewModel,
    private val service: RecorderService,
    private val screenshotPaths: List<String>,
) : FlowCollector<RecorderServiceHelper.RecorderState> {

    override suspend fun emit(value: RecorderServiceHelper.RecorderState) {
        // Throws if the collecting coroutine was cancelled, so no state is handled after
        // cancellation.
        currentCoroutineContext().ensureActive()
        if (value == RecorderServiceHelper.RecorderState.ENDED) {
            val context: Context = service.baseContext
            val recorderHelper: RecorderServiceHelper = service.recorderHelper.value
            val videoUri: Uri? = recorderHelper.configHelper.config?.output?.uri
            // Extraction runs in a separate launched job, so this emit returns without waiting for
            // it and the state becomes STOPPED right away.
            viewModel.launchWithException {
                viewModel.extractScreenshots(screenshotPaths, context, videoUri)
            }
            recorderHelper.mutableState.value = RecorderServiceHelper.RecorderState.STOPPED
        }
    }
}
