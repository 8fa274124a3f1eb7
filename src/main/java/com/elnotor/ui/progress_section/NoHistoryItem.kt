/*
 * Shows the empty-history placeholder for a month as a lazy list item. The message comes from the
 * month model's string resource id, and the button sends OnGoToWorkoutClicked.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.elnotor.ui.progress_section.models.MonthStatisticUI

class NoHistoryItem(
    private val monthStatistic: MonthStatisticUI,
    private val onEvent: (ProgressSectionEvent) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The click action is remembered per onEvent, so it is recreated only when the sink
        // changes.
        NoHistoryPlaceholder(
            message = stringResource(monthStatistic.message.messageId),
            clickAction = remember(onEvent) { GoToWorkoutClickAction(onEvent) }
        )
    }
}
