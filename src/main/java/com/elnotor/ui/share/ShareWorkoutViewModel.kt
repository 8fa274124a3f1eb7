package com.elnotor.ui.share

import android.graphics.Bitmap
import com.elnotor.domain.interactors.stories.GetImageByIdInteractor
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.domain.util.FilesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import android.webkit.MimeTypeMap
import java.io.File
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_socialshare.SocialShareApp

@HiltViewModel
class ShareWorkoutViewModel  @Inject constructor(
    private val fileManager: FilesManager,
    private val getImageByIdInteractor: GetImageByIdInteractor
) : BaseViewModel() {

    /**
     * No replay: an emit with no collector is dropped, and emit suspends until every current
     * collector has taken the event.
     */
    private val readyToShareFlow = MutableSharedFlow<Pair<SocialShareApp, File>>()
    val readyToShareEvents = readyToShareFlow.asSharedFlow()

    /**
     * Stays null until the first loadImageById finishes; a later call overwrites it when it
     * completes.
     */
    internal val imageState = MutableStateFlow<StoriesImage?>(null)
    val imageStateFlow: StateFlow<StoriesImage?> = imageState.asStateFlow()

    internal val selectedShareApp = MutableStateFlow<SocialShareApp?>(null)
    val selectedShareAppFlow: StateFlow<SocialShareApp?> = selectedShareApp.asStateFlow()

    /**
     * Set to the file of the last emitted share event, only when an app was selected.
     */
    var sharedFile : File? = null

    /** The files manager, for the screen to delete the shared file once sharing is done. */
    val filesManager: FilesManager get() = fileManager

    fun loadImageById(id: Int) {
        launch {
            imageState.value = getImageByIdInteractor.invoke(id)
        }
    }

    /** Reads the shown image again from the store, so a poster cached since is shown from its file. */
    fun fetchImage() {
        imageState.value?.let { loadImageById(it.id) }
    }

    /**
     * Copies the shown image, downloading it when it is remote, into a file of its own and hands
     * that file over for sharing; a failed copy is logged and nothing is shared.
     */
    fun showImageAndDownloadFileForShare(scope: CoroutineScope) {
        val uri = imageState.value?.uri ?: return
        scope.launch(Dispatchers.IO) {
            runCatching {
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { "jpg" }
                val file = File(fileManager.tempDirectory(), "share_${System.currentTimeMillis()}.$extension")
                val input = if (uri.scheme == "file") File(requireNotNull(uri.path)).inputStream() else URL(uri.toString()).openStream()
                input.use { source -> file.outputStream().use { source.copyTo(it) } }
                file
            }.onSuccess(::readyToShare).onFailure(GlobalExceptionLogger::log)
        }
    }

    fun selectShareApp(app: SocialShareApp) {
        selectedShareApp.value = app
    }

    // Writes the bitmap to a file in the background, then hands the file over for sharing
    fun saveBitmapToFile(bitmap: Bitmap) {
        // A null result from saveBitmap ends here and nothing is emitted.
        launch(Dispatchers.IO, true) {
            fileManager.saveBitmap(bitmap)?.let { file -> readyToShare(file) }
        }
    }

    // Emits the file together with the chosen app; nothing happens while no app is chosen
    fun readyToShare(file: File) {
        launch {
            // The app is read when this coroutine runs, not when the file was produced.
            selectedShareAppFlow.value?.let { socialApp ->
                sharedFile = file
                readyToShareFlow.emit(socialApp to file)
            }
        }
    }
}
