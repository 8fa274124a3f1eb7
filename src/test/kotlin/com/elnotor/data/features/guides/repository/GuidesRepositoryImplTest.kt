/*
 * Lists the purchased guides through GuidesRepositoryImpl against the stub backend. It then
 * downloads each guide's link with the backend's own HTTP client to check that the bytes served
 * are a PDF.
 */
package com.elnotor.data.features.guides.repository

import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.features.guides.api.GuidesApiService
import com.elnotor.ui.settings.guides.model.GuideLocationState
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The purchased PDF guides are listed by the backend, each with a link that serves the PDF. */
class GuidesRepositoryImplTest {
    private val backend = SignedInBackend()
    private val repository = GuidesRepositoryImpl(backend.api(GuidesApiService::class.java))

    @After
    fun tearDown() = backend.stop()

    @Test
    fun guidesAreListedWithLinksToTheirPdfs() = runBlocking {
        val guides = repository.getGuides()
        // Names are paired with their type numbers, in the backend's order.
        assertEquals(listOf("Home workout guide" to 1, "Nutrition guide" to 2), guides.map { it.bookName to it.type })
        // distinct() collapses the states, so a single element means that every guide is LOCALE.
        assertEquals(listOf(GuideLocationState.LOCALE), guides.map { it.state }.distinct())
        guides.forEach { guide ->
            val head = backend.http.newCall(Request.Builder().url(guide.bookUrl).build()).execute().use { it.body!!.bytes().take(4) }
            assertEquals("%PDF", String(head.toByteArray()))
        }
    }
}
