/*
 * Waits for the first non-null workout data, swaps in the current blocks, and saves it.
 */
package com.elnotor.ui.home_player

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private suspend fun NewHomePlayerTrainingViewModel.replaceExerciseData() {
    val args = workoutData.filterNotNull().first().let {
        it.copy(args = it.args.copy(blocks = workoutBlocks.value))
    }
    with(workoutDataHolder) {
        save(args)
    }
}
