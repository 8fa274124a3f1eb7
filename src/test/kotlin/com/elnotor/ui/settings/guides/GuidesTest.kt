package com.elnotor.ui.settings.guides

import androidx.lifecycle.lifecycleScope
import com.elnotor.runUntil
import com.elnotor.ui.settings.guides.model.AppGuideBook
import com.elnotor.ui.settings.guides.model.GuideLocationState
import com.elnotor.ui.settings.guides.reader.PdfGuideViewModel
import com.elnotor.withSignedUpUser
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 54 through the app's component (backend stand-in on port 8080): the guide list shows the backend's guides;
 * a guide downloaded from it is stored on the device, where the PDF reader opens it.
 */
@RunWith(RobolectricTestRunner::class)
class GuidesTest {
    @Test
    fun aGuideFromTheListIsDownloadedAndOpensInTheReader() {
        withSignedUpUser {
            val list = models[GuideListViewModel::class.java]
            var books = emptyList<AppGuideBook>()
            host.lifecycleScope.launch { list.books.collect { books = it } }
            list.guides()
            runUntil("the guides") { books.isNotEmpty() }
            assertEquals(listOf("Home workout guide", "Nutrition guide"), books.map { it.bookName })
            assertEquals(GuideLocationState.REMOTE, books[0].state)

            list.download(books[0])
            runUntil("the download") { books[0].state == GuideLocationState.LOCALE }
            val opened = models[PdfGuideViewModel::class.java].resolveFile(books[0].bookPath)
            assertArrayEquals(File(System.getProperty("backend.server.data"), "files/guides/home_workout_guide.pdf").readBytes(), opened.readBytes())
        }
    }
}
