/*
 * Chooses the entry screen's first step once blocks and workout arguments have loaded: a
 * non-training first block gives an optional warm-up prompt with its non-rest exercise count and
 * estimated minutes, while a training block opens the player directly. The chosen effect goes to
 * trackingEventsFlow, and the first exercise's id is stored in reportedExerciseId in both cases.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.gym_player.entry.EntryScreenUiEffect
import com.elnotor.ui.gym_player.entry.OptionalBlockInfo
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitValue

internal suspend fun GymPlayerViewModel.onEntryScreenLoad() {
    // 1. Ждем пока не появятся данные
    val workoutBlocks = workoutBlocks.first { it.isNotEmpty() }
    val gymArgs = workoutArgsFlow.filterNotNull().first()

    // 2. Берем первое упражнение
    val block = workoutBlocks[0]
    // The wait above guarantees a first block, but this throws if that block has no exercises.
    val exercise = block.exercises[0]

    // 3. Принимаем решение:
    val effect = if (block.blockType != BlockType.TRAINING) {
        val exercisesDuration = block.exercises.filter { !it.isRest() }.sumOf { it.durationInSeconds }
        val exercisesCount = block.exercises.filter { !it.isRest() }.size
        // Truncates, so 150 seconds gives 2.5 and then 2 minutes.
        val estimateTimeMinutes = (exercisesDuration / 60f).toInt()
        val info = OptionalBlockInfo(exercisesCount, estimateTimeMinutes)
        EntryScreenUiEffect.AskUserForOptionalWarmup(info)
    } else {
        // Если это тренировка, то сразу открываем
        val playerArgs = createPlayerArgs(exercise, block, gymArgs, false)
        EntryScreenUiEffect.OpenPlayer(playerArgs)
    }
    trackingEventsFlow.emitValue(effect)

    reportedExerciseId.value = exercise.id
}
