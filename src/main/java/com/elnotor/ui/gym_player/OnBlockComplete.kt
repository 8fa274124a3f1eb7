package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitValue

/**
 * Decides what follows a finished block: open the next block's first unfinished exercise, offer
 * the optional cool-down, show the unlogged-exercises reminder once, or complete the workout.
 */
internal suspend fun GymPlayerViewModel.onBlockComplete(blockId: Int) {
    val gymArgs = workoutArgsFlow.filterNotNull().first()
    val allBlocks = workoutBlocks.first { it.isNotEmpty() }
    // Throws if no loaded block has this blockId.
    val completedBlock = allBlocks.first { it.blockId == blockId }

    when (completedBlock.blockType) {
        BlockType.WARM_UP -> analyticsTracker.trackEvent("exercise_finish_warmup", null)
        BlockType.COOL_DOWN -> analyticsTracker.trackEvent("exercise_finish_cooldown", null)
        else -> Unit
    }

    // Находим блок, который должен идти после завершенного
    val nextBlock = allBlocks.dropWhile { it.blockId != blockId }.drop(1).firstOrNull()

    // Ищем первое несделанное упражнение в следующем блоке
    val nextUnfinishedExercise = nextBlock?.takeIf { it !== completedBlock }?.exercises?.firstOrNull { exercise ->
        getRoundsData(exerciseId = exercise.id).any { !it.isCompleted }
    }

    // Если следующий блок есть и в нем есть несделанные упражнения
    if (nextBlock != null && nextUnfinishedExercise != null) {
        // The cool-down is offered through askUserForOptionalCoolDown, not opened directly like other
        // blocks.
        if (nextBlock.blockType == BlockType.COOL_DOWN) {
            // Проверяем, нужно ли показать предупреждение о незалоггированных упражнениях
            // перед переходом в заминку
            if (!isUnloggedWarningShown) {
                // The flag is saved before the unlogged items are checked, so the reminder is
                // considered only once per workout, even when nothing is unlogged.
                savedStateHandle["unlogged_exercises_warning_shown"] = true
                isUnloggedWarningShown = true

                val unloggedItems = getUnloggedMainExercisesItems()

                if (unloggedItems.isNotEmpty()) {
                    uiEffectsFlow.tryEmit(
                        UiEffect.ShowUnloggedExercisesReminder(
                            unloggedItems,
                            true
                        )
                    )
                    // Stops here so the cool-down is not requested until the user has answered the
                    // reminder.
                    return
                }
            }

            // Если предупреждение уже показано или нет незалоггированных упражнений,
            // переходим к опциональной заминке
            askUserForOptionalCoolDown(nextBlock)
        } else {
            // Для остальных блоков открываем следующее упражнение
            val nextExerciseArgs = createPlayerArgs(
                exercise = nextUnfinishedExercise,
                currentBlock = nextBlock,
                workoutArgs = gymArgs,
                startWithRest = completedBlock.blockType == BlockType.TRAINING
            )

            // True only when moving from a warm-up straight into a training block.
            val isOpeningFromWarmUp = completedBlock.blockType == BlockType.WARM_UP &&
                    nextBlock.blockType == BlockType.TRAINING

            uiEffectsFlow.emitValue(UiEffect.OpenExercise(nextExerciseArgs, isOpeningFromWarmUp))
            reportedExerciseId.value = nextUnfinishedExercise.id
        }
    } else {
        // Если следующий блок есть, но в нем нет несделанных упражнений, текущим считается он
        val lastBlock = nextBlock ?: completedBlock

        // Проверяем, нужно ли показать предупреждение о
        // незалоггированных упражнениях перед завершением тренировки
        if (!isUnloggedWarningShown) {
            savedStateHandle["unlogged_exercises_warning_shown"] = true
            isUnloggedWarningShown = true

            val unloggedItems = getUnloggedMainExercisesItems()

            if (unloggedItems.isNotEmpty()) {
                // In a cool-down, the reminder appears only if no main exercise was logged at all;
                // otherwise the workout completes despite the unlogged ones.
                if (lastBlock.blockType == BlockType.COOL_DOWN) {
                    // Если текущий блок - заминка и ни одно упражнение основной части
                    // не записано, показываем предупреждение, иначе завершаем тренировку
                    if (getLoggedMainExercisesCount() == 0) {
                        uiEffectsFlow.tryEmit(
                            UiEffect.ShowUnloggedExercisesReminder(
                                unloggedItems,
                                false
                            )
                        )
                    } else {
                        completeWorkout()
                    }
                } else {
                    // Иначе показываем предупреждение
                    uiEffectsFlow.tryEmit(
                        UiEffect.ShowUnloggedExercisesReminder(
                            unloggedItems,
                            true
                        )
                    )
                }
                // Skips the final completeWorkout so it runs at most once and does not run while a
                // reminder is shown.
                return
            }
        }

        // Предупреждение уже показано или нет незалоггированных упражнений - завершаем тренировку
        completeWorkout()
    }
}
