/*
 * Wraps the file path in a File and passes it with the URL to FileManager.downloadFileIfNotCached.
 * The resulting Flow of DownloadableFile is returned unchanged.
 */
package com.elnotor.domain.interactors.guides

import java.io.File
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlow
import tech.torravel.fitapps_core_android.file.DownloadableFile
import tech.torravel.fitapps_core_android.file.FileManager

class DownloadFileInteractor(
    private val fileManager: FileManager
) : InteractorFlow<DownloadFileInteractor.Params, DownloadableFile>() {

    /**
     * filePath is used exactly as given, so callers must supply the full target path.
     */
    override fun download(params: Params): Flow<DownloadableFile> {
        return fileManager.downloadFileIfNotCached(
            file = File(params.filePath),
            downloadUrl = params.url
        )
    }

    data class Params(
        val url: String,
        val filePath: String
    )
}
