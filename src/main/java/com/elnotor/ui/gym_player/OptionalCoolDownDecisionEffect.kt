/*
 * When the cool-down is declined, the workout completes with the pending flag set. Otherwise, once
 * blocks and args have loaded, the first cool-down exercise is opened, recorded as reported and
 * logged.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitValue

class OptionalCoolDownDecisionEffect(
    val enabled: Boolean,
    val viewModel: GymPlayerViewModel
) {

    suspend operator fun invoke() {
        // Cool-down declined: finish the workout right away
        if (!enabled) {
            viewModel.hasPendingOptionalCoolDown = true
            viewModel.completeWorkout()
            return
        }
        // Suspends until a non-empty block list arrives.
        val blocks = viewModel.workoutBlocks.first { it.isNotEmpty() }
        val args = viewModel.workoutArgsFlow.filterNotNull().first()

        // Requires a COOL_DOWN block with at least one exercise; otherwise first and [0] throw.
        val coolDownBlock = blocks.first { it.blockType == BlockType.COOL_DOWN }
        val initialExercise = coolDownBlock.exercises[0]

        val playerArgs = viewModel.createPlayerArgs(initialExercise, coolDownBlock, args, false)
        viewModel.uiEffectsFlow.emitValue(UiEffect.OpenExercise(playerArgs, false))

        viewModel.reportedExerciseId.value = initialExercise.id
        viewModel.analyticsTracker.trackEvent("exercise_start_cooldown", null)
    }
}
