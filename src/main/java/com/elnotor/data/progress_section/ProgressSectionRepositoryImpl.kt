/*
 * Backs the progress-section flags with ProgressSectionPreferences. Marking the section opened
 * clears that whole store. Marking it opened after a highlight saves true into one boolean, which
 * callers can watch as a Flow of its updates.
 */
package com.elnotor.data.progress_section

import com.elnotor.data.progress_section.storage.ProgressSectionPreferences
import com.elnotor.domain.progress_section.ProgressSectionRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.data_store.save

@Singleton
class ProgressSectionRepositoryImpl @Inject constructor(
    private val localStorage: ProgressSectionPreferences
) : ProgressSectionRepository {

    override suspend fun markProgressSectionOpened() {
        localStorage.clear()
    }

    override suspend fun markOpenedAfterHighlight() {
        localStorage.openedAfterHighlight.save(true)
    }

    override fun observeOpenedAfterHighlight(): Flow<Boolean> {
        return localStorage.openedAfterHighlight.updates()
    }
}
