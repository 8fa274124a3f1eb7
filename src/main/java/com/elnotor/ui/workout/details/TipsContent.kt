/*
 * Lays out the tips section as a padded column: one title, then one Tip row for each string, in
 * list order.
 */
package com.elnotor.ui.workout.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun TipsContent(
    fragment: ExerciseDetailsFragment,
    tips: List<String>,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        fragment.Title(stringResource(R.string.exercise_details_tips_title), null)
        // An empty list still shows the title with no rows. Duplicate strings each get their own
        // row.
        for (item in tips) {
            fragment.Tip(item, null)
        }
    }
}
