/*
 * Adapts GuidesApiService to the GuidesRepository contract and holds no state between calls.
 * getGuides turns each fetched item into an AppGuideBook with local defaults, and getGuideById
 * wraps an email in a request map and posts it.
 */
package com.elnotor.data.features.guides.repository

import com.elnotor.data.features.guides.api.GuidesApiService
import com.elnotor.ui.settings.guides.model.AppGuideBook
import com.elnotor.ui.settings.guides.model.GuideLocationState
import com.elnotor.domain.repository.GuidesRepository
import javax.inject.Singleton

@Singleton
class GuidesRepositoryImpl(
    private val apiService: GuidesApiService,
) : GuidesRepository {

    override suspend fun getGuides(): List<AppGuideBook> {
        // Every guide gets an empty bookPath and LOCALE location state; only type, name,
        // preview and bookUrl come from the API.
        return apiService.fetchGuides().map {
            AppGuideBook(
                type = it.type,
                bookName = it.name,
                cover = it.preview,
                bookPath = "",
                bookUrl = it.bookUrl,
                state = GuideLocationState.LOCALE,
                progress = 0,
            )
        }
    }

    /**
     * Posts the map {"email": email} through sendGuides and returns Unit, ignoring whatever
     * sendGuides returns.
     */
    override suspend fun getGuideById(email: String) {
        val request = mapOf("email" to email)
        apiService.sendGuides(request)
    }
}
