/*
 * Keeps the guide list and each book's download progress for the guides screen. guides() loads the
 * list on the IO dispatcher into booksState, exposed as books. download() collects a file download
 * flow and, through updateBook, rewrites the matching book in that list with its progress and
 * state. When a download completes, it also emits the finished book once on bookUpdates.
 */
package com.elnotor.ui.settings.guides

import com.elnotor.domain.interactors.guides.DownloadFileInteractor
import com.elnotor.domain.interactors.guides.FetchGuidesInteractor
import com.elnotor.domain.interactors.guides.GetGuideFilePathInteractor
import com.elnotor.ui.settings.guides.model.AppGuideBook
import com.elnotor.ui.settings.guides.model.GuideLocationState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core_android.file.DownloadableFile

@HiltViewModel
class GuideListViewModel @Inject constructor(
    val filePathInteractor: GetGuideFilePathInteractor,
    val downloadFileInteractor: DownloadFileInteractor,
    val fetchGuidesInteractor: FetchGuidesInteractor,
) : BaseViewModel(Dispatchers.Default) {

    /**
     * Counts guides() calls: each call increments it, and a forced refresh resets it first, so two
     * plain calls and then a forced one give 1, 2, 1.
     */
    internal var page: Int = 0

    /**
     * With one extra slot and DROP_OLDEST, tryEmit always succeeds; a slow collector sees only the
     * newest pending book, and an event emitted with no collector is lost.
     */
    private val bookUpdateBus = MutableSharedFlow<AppGuideBook>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val bookUpdates: SharedFlow<AppGuideBook> = bookUpdateBus.asSharedFlow()

    private val booksState = MutableStateFlow(emptyList<AppGuideBook>())
    /**
     * Backed by a StateFlow, so a new collector first gets the current list, which is empty until
     * the first fetch.
     */
    val books: SharedFlow<List<AppGuideBook>> = booksState.asSharedFlow()

    fun guides(forceRefresh: Boolean = false) {
        launch(Dispatchers.IO) {
            if (forceRefresh) {
                page = 0
            }
            page++
            booksState.value = fetchGuidesInteractor.fetchGuides()
        }
    }

    fun download(book: AppGuideBook) {
        launch(Dispatchers.IO) {
            // If the download fails, catch restores the book's earlier progress and state and ends
            // the flow quietly. buffer lets the download producer run ahead of the list updates.
            val downloadableFiles = downloadFileInteractor.execute(
                DownloadFileInteractor.Params(url = book.bookUrl, filePath = filePathInteractor(book.bookPath))
            )
                .catch {
                    // Put the book back to its state from before the download started.
                    updateBook(book, book.progress, book.state)
                }.buffer()

            // Progress items mark the book DOWNLOADING with the progress as an Int; Complete marks
            // it LOCALE at 100.
            downloadableFiles.collect { file ->
                when (file) {
                    is DownloadableFile.Complete -> {
                        val progress = 100
                        val status = GuideLocationState.LOCALE
                        updateBook(book, progress, status)
                        // The emit follows the list update, so a listener reacting to it sees the
                        // list already changed.
                        bookUpdateBus.tryEmit(book.copy(state = status, progress = progress))
                    }
                    is DownloadableFile.Progress -> {
                        updateBook(book, file.progress.toInt(), GuideLocationState.DOWNLOADING)
                    }
                }
            }
        }
    }

    /**
     * Books are matched by type, not identity: every entry with the same type is replaced by a
     * copy of updatedBook, and a list with no match is left unchanged. update retries if another
     * coroutine changes the list at the same time.
     */
    private fun updateBook(updatedBook: AppGuideBook, progress: Int, status: GuideLocationState) {
        booksState.update { books -> books.map { book ->
            if (book.type != updatedBook.type) {
                book
            } else {
                updatedBook.copy(state = status, progress = progress)
            }
        } }
    }

    companion object
}
