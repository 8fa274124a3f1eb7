/*
 * Stores RoundData, a SummaryItem and a modifier, and its Content call hands them unchanged to
 * RoundDataItem.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.summary.SummaryItem

internal class RoundDataItemLambda(
    private val roundData: RoundData,
    private val item: SummaryItem,
    private val modifier: Modifier
) : ComposeContent {

    @Composable
    override fun Content() {
        RoundDataItem(
            roundData = roundData,
            item = item,
            modifier = modifier
        )
    }
}
