/*
 * Resolves a guide's path to a PDF File through the path interactor and keeps the first result.
 */
package com.elnotor.ui.settings.guides.reader

import com.elnotor.domain.interactors.guides.GetGuideFilePathInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class PdfGuideViewModel @Inject constructor(
    val filePathInteractor: GetGuideFilePathInteractor
) : BaseViewModel(Dispatchers.Default) {

    private val cachedFile = AtomicReference<File>()

    /**
     * Once a file is cached, later calls return it whatever path they pass.
     */
    fun resolveFile(path: String): File {
        return cachedFile.get() ?: File(filePathInteractor(path)).also {
            cachedFile.set(it)
        }
    }
}
