package com.elnotor.domain.repository

import com.elnotor.ui.settings.guides.model.AppGuideBook

interface GuidesRepository {
    suspend fun getGuides(): List<AppGuideBook>
    /**
     * Sends the guides to the given email; nothing is returned.
     */
    suspend fun getGuideById(email: String)
}
