package com.elnotor.util

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.util.analytics.chunkAnalyticsList
import com.elnotor.util.analytics.getBuildWorkoutArgsParams
import com.elnotor.util.analytics.getWorkoutBlocksAnalyticsParams

/**
 * Workout parameters of the player, preview and summary events, in the forms their screens call.
 * All of them come from the two builders in analytics/AnalyticsUtils.kt: the build settings
 * (getBuildWorkoutArgsParams) and the block contents (getWorkoutBlocksAnalyticsParams).
 * Flags whose effect the events don't show (start/complete markers) are accepted and don't
 * change the parameters.
 */
object WorkoutAnalyticsUtils {

    private const val PREVIEW_TOTAL_TIME = "preview_total_time"

    // Keys of the per-section (warm-up, training, cool-down) part of the block parameters
    private val sectionKeyPrefixes = listOf(
        "warm_up_time", "training_block_time", "cool_down_time",
        "exercise_id_warm_up", "exercise_id_main", "exercise_id_cool_down"
    )

    /** Equipment names under "equipment" and their ids under "equipment_id" (split when long). */
    fun getEquipmentParams(equipment: List<Pair<Int, String>>): Map<String, Any?> =
        LinkedHashMap<String, Any?>().apply {
            if (equipment.isNotEmpty()) {
                put("equipment", equipment.map { it.second })
                putAll(chunkAnalyticsList("equipment_id", ArrayList(equipment.map { it.first })))
            }
        }

    fun buildEquipmentMap(equipments: List<Pair<Int, String>>): Map<String, Any?> =
        getEquipmentParams(equipments)

    /** Build settings, with the equipment keys when includeEquipment is set. */
    fun getWorkoutParams(
        buildWorkoutArgs: BuildWorkoutArgs,
        equipments: List<Pair<Int, String>>,
        includeEquipment: Boolean,
    ): Map<String, Any?> =
        getBuildWorkoutArgsParams(buildWorkoutArgs, if (includeEquipment) equipments else emptyList())

    fun workoutParams(
        buildWorkoutArgs: BuildWorkoutArgs,
        equipments: List<Pair<Int, String>>,
        includeEquipment: Boolean,
    ): Map<String, Any?> = getWorkoutParams(buildWorkoutArgs, equipments, includeEquipment)

    /** Gym player: build settings, block contents and, when given, the used equipment. */
    fun buildWorkoutParams(
        data: BuildWorkoutArgs,
        workoutBlocks: List<WorkoutBlock>,
        exercisesCount: Int,
        equipments: List<Pair<Int, String>> = emptyList(),
        isPreview: Boolean,
        isStartEvent: Boolean,
    ): Map<String, Any?> = blocksParams(data, workoutBlocks, exercisesCount, isPreview) +
        getEquipmentParams(equipments)

    /** Preview screen: build settings and block contents. */
    fun buildWorkoutParams(
        workout: BuildWorkoutArgs,
        blocks: List<WorkoutBlock>,
        exercisesCount: Int,
        isCompleted: Boolean,
        isPreview: Boolean,
    ): Map<String, Any?> = blocksParams(workout, blocks, exercisesCount, isPreview)

    /** Workout summary: block parameters plus the exercises skipped in the home player. */
    fun buildAnalyticsParams(
        buildArgs: BuildWorkoutArgs,
        blocks: List<WorkoutBlock>,
        exercisesCount: Int,
        homePlayerSkippedExerciseIds: List<Int>?,
        exerciseBreathRateEnabled: Boolean,
        exerciseVoiceoverEnabled: Boolean,
    ): Map<String, Any?> = getWorkoutBlocksAnalyticsParams(buildArgs, blocks, exercisesCount).toMutableMap().apply {
        homePlayerSkippedExerciseIds?.let {
            put("skipped_exercise_ids", it)
            put("skipped_exercise_count", it.size)
        }
    }

    /** Workout complete screen: block parameters, the section keys only when includeSection is set. */
    fun getWorkoutParams(
        workoutArgs: BuildWorkoutArgs,
        blocks: List<WorkoutBlock>,
        totalWorkoutExercisesCount: Int,
        includeSection: Boolean,
        useNewLogicIfChallenge: Boolean,
    ): Map<String, Any?> = getWorkoutBlocksAnalyticsParams(workoutArgs, blocks, totalWorkoutExercisesCount)
        .filterKeys { key -> includeSection || sectionKeyPrefixes.none { key.startsWith(it) } }

    /** Video player: the playlist's blocks. */
    fun getWorkoutParams(
        buildWorkoutArgs: BuildWorkoutArgs,
        blocks: List<WorkoutBlock>,
        exercisesCount: Int,
        completedExerciseIds: List<Int>,
        isCompleted: Boolean,
        isStarted: Boolean,
    ): Map<String, Any?> = getWorkoutBlocksAnalyticsParams(buildWorkoutArgs, blocks, exercisesCount)

    fun getWorkoutCompleteParams(
        buildWorkoutArgs: BuildWorkoutArgs,
        blocks: List<WorkoutBlock>,
        exercisesCount: Int,
        completedExerciseIds: List<Int>,
        equipment: List<Pair<Int, String>>,
        isCompleted: Boolean,
        isWorkoutAlreadyDone: Boolean,
    ): Map<String, Any?> =
        getWorkoutParams(buildWorkoutArgs, blocks, exercisesCount, completedExerciseIds, isCompleted, true) +
            getEquipmentParams(equipment)

    /**
     * Home player: its exercise list counts as one training block. Exercises without their own
     * time last exerciseAverageDurationMs.
     */
    fun getWorkoutParams(
        workoutArgs: BuildWorkoutArgs,
        exercisesForCalculation: List<Pair<*, Exercise>>,
        exerciseAverageDurationMs: Long,
        existingExerciseIds: List<Int>,
        buildWorkoutWasCustomized: Boolean,
        forBeginEvent: Boolean,
    ): Map<String, Any?> {
        val exercises = exercisesForCalculation.map { it.second }
        val seconds = exercises.sumOf { ex ->
            if (ex.durationInSeconds > 0) ex.durationInSeconds else (exerciseAverageDurationMs / 1000).toInt()
        }
        val block = WorkoutBlock(
            loopCount = 1,
            blockId = 0,
            position = 0,
            exercises = exercises,
            blockType = BlockType.TRAINING,
            alternatives = null,
            blockTime = seconds,
            notEnoughContent = false,
            fillInfoAnalytics = null
        )
        return getWorkoutBlocksAnalyticsParams(workoutArgs, listOf(block), exercises.count { !it.isRest() })
    }

    fun getWorkoutCompleteParams(
        workoutArgs: BuildWorkoutArgs,
        exercisesForCalculation: List<Pair<*, Exercise>>,
        exerciseAverageDurationMs: Long,
        existingExerciseIds: List<Int>,
        usedEquipment: List<Pair<Int, String>>,
        buildWorkoutWasCustomized: Boolean,
        isWorkoutAlreadyDone: Boolean,
    ): Map<String, Any?> = getWorkoutParams(
        workoutArgs, exercisesForCalculation, exerciseAverageDurationMs, existingExerciseIds,
        buildWorkoutWasCustomized, false
    ) + getEquipmentParams(usedEquipment)

    private fun blocksParams(
        args: BuildWorkoutArgs,
        blocks: List<WorkoutBlock>,
        exercisesCount: Int,
        isPreview: Boolean,
    ): Map<String, Any?> = getWorkoutBlocksAnalyticsParams(args, blocks, exercisesCount)
        .let { if (isPreview) it else it - PREVIEW_TOTAL_TIME }
}
