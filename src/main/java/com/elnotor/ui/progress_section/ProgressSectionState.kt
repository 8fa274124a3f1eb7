/*
 * Holds the whole UI state of the progress section as one immutable value, and contentState
 * derives from it which main view to show.
 */
package com.elnotor.ui.progress_section

import androidx.compose.runtime.Immutable
import com.elnotor.ui.progress_section.models.MonthStatisticUI
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import tech.torravel.fitapps_arch.mvi.MviState

@Immutable
data class ProgressSectionState(
    val months: PersistentList<MonthStatisticUI> = persistentListOf(),
    val selectedPage: Int = 0,
    val currentStreakWeeksCount: Int = 0,
    val showProgress: Boolean = true,
    val mainContentError: Throwable? = null,
    val actionError: Throwable? = null,
    val showGymUserBanner: Boolean = false,
    val showWeeklyRecap: Boolean = false,
    /** Why the next month page failed to load; null when it did not fail. */
    val nextPageError: String? = null,
) : MviState {

    /**
     * Loading takes priority, so errors are ignored while showProgress is true. For example,
     * showProgress false with mainContentError set gives Error, and showProgress false with no
     * error gives Content.
     */
    val contentState: ContentState
        get() = if (showProgress) {
            ContentState.Progress
        } else {
            mainContentError?.let { ContentState.Error(it) } ?: ContentState.Content
        }
}
