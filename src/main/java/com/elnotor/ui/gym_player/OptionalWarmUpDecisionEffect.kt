/*
 * Opens the player after the warm-up choice. Once blocks and args have loaded, it starts either
 * the first block or the first TRAINING block and sends the player args on trackingEventsFlow. It
 * then records the exercise as reported and logs whether the warm-up was started or skipped.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.gym_player.entry.EntryScreenUiEffect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitValue

class OptionalWarmUpDecisionEffect(
    val viewModel: GymPlayerViewModel,
    val startWarmup: Boolean
) {

    suspend operator fun invoke() {
        val blocks = viewModel.workoutBlocks.first { it.isNotEmpty() }
        val args = viewModel.workoutArgsFlow.filterNotNull().first()
        // The first block is taken without checking its type. Skipping needs a TRAINING block, or
        // first throws.
        val initialBlock = if (startWarmup) blocks[0]
        else blocks.first { it.blockType == BlockType.TRAINING }
        val initialExercise = initialBlock.exercises[0]
        val playerArgs = viewModel.createPlayerArgs(initialExercise, initialBlock, args, false)
        viewModel.trackingEventsFlow.emitValue(EntryScreenUiEffect.OpenPlayer(playerArgs))
        val reportedId = initialExercise.id
        viewModel.reportedExerciseId.value = reportedId
        val analyticsEvent = if (startWarmup) {
            "exercise_start_warmup"
        } else {
            "exercise_skip_warmup"
        }
        viewModel.analyticsTracker.trackEvent(analyticsEvent, null)
    }
}
