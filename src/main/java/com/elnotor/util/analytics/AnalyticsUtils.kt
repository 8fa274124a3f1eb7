/*
 * Builds analytics param maps for workout settings and generated blocks.
 * getWorkoutBlocksAnalyticsParams starts from getBuildWorkoutArgsParams, then adds exercise
 * counts, per-type ID counts, times in minutes and per-block details. ID lists pass through
 * chunkAnalyticsList so that no single value's text exceeds 200 characters.
 */
package com.elnotor.util.analytics

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import java.time.Duration

/**
 * The limit is measured against List.toString(), which counts the brackets and ", " separators.
 */
private const val analyticsMaxListLength = 200

// Puts the list under the key as a string; a longer list is split over "key", "key_2", "key_3", ...
internal fun chunkAnalyticsList(
    key: String,
    list: ArrayList<Any>
) = LinkedHashMap<String, Any>().apply {
    val chunks = arrayListOf<List<Any>>()
    var subList = mutableListOf<Any>()
    // An empty list prints as "[]", so it is stored as that string.
    if (list.toString().length <= analyticsMaxListLength) {
        this[key] = list.toString()
        return@apply
    }
    // Each item is added greedily to the current chunk while the chunk's text stays within the
    // limit. Otherwise the chunk is closed and the item starts a new one. The last index closes
    // whichever chunk is open.
    list.forEachIndexed { index: Int, item ->
        if ((subList + item).toString().length <= analyticsMaxListLength) {
            subList.add(item)
            if (index == list.lastIndex) {
                chunks += subList
            }
        } else {
            chunks += subList
            subList = mutableListOf(item)
            if (index == list.lastIndex) {
                chunks += subList
            }
        }
    }
    // Unlike the short case, chunks are stored as lists, not strings. For example, three chunks
    // give key, key_2 and key_3.
    chunks.forEachIndexed { index, objects ->
        val groupKey = if (index == 0) key else "${key}_${index + 1}"
        this[groupKey] = objects
    }
}

fun getWorkoutBlocksAnalyticsParams(
    buildArgs: BuildWorkoutArgs,
    blocks: List<WorkoutBlock>,
    exercisesNumber: Int
): Map<String, Any?> {
    val map = getBuildWorkoutArgsParams(buildArgs).toMutableMap()

    // Counts each exercise name over all blocks, e.g. ["Squat=2", "Plank=1"].
    val exerciseSummary = blocks.flatMap { it.exercises.map { it.name } }
        .groupingBy { it }
        .eachCount()
        .map { (name, count) -> "$name=$count" }

    val blocksGroup = blocks.groupBy { it.blockType }
        .map { it.key to it.value.flatMap { it.exercises.map { it.id to it.name } } }

    val warmUps = blocksGroup.filter { it.first == BlockType.WARM_UP }
    val coolDowns = blocksGroup.filter { it.first == BlockType.COOL_DOWN }
    val mainBlocks = blocksGroup.filter { it.first == BlockType.TRAINING }

    // A local extension that turns grouped (id, name) pairs into "id=count" strings.
    val toIdsSummary = fun List<Pair<BlockType, List<Pair<Int, String>>>>.() = flatMap { it.second.map { it.first } }
        .groupingBy { it }
        .eachCount()
        .map { (id, count) -> "$id=$count" }

    val coolDownsIds = coolDowns.toIdsSummary()
    val warmUpsIds = warmUps.toIdsSummary()
    val mainIds = mainBlocks.toIdsSummary()

    // Block times are summed per type and are separate from the exercise-based total below.
    val warmUpTime = blocks.filter { it.blockType == BlockType.WARM_UP }.sumOf { it.blockTime }
    val mainTime = blocks.filter { it.blockType == BlockType.TRAINING }.sumOf { it.blockTime }
    val coolDownTime = blocks.filter { it.blockType == BlockType.COOL_DOWN }.sumOf { it.blockTime }

    val previewParams = mutableMapOf<String, Any>().apply {
        put(
            "exercises_number",
            exercisesNumber
        )
        // The total is each block's exercise seconds times loopCount. For example, 30 s plus 45 s
        // looped twice gives 150 s. toMinutes truncates, so that is 2.
        put(
            "preview_total_time",
            Duration.ofSeconds(blocks.sumOf { it.exercises.sumOf { it.durationInSeconds } * it.loopCount }.toLong()).toMinutes().toInt()
        )
        put(
            "warm_up_time",
            Duration.ofSeconds(warmUpTime.toLong()).toMinutes()
        )
        put(
            "training_block_time",
            Duration.ofSeconds(mainTime.toLong()).toMinutes()
        )
        put(
            "cool_down_time",
            Duration.ofSeconds(coolDownTime.toLong()).toMinutes()
        )
        put("exercise_name", exerciseSummary)
        putAll(chunkAnalyticsList("exercise_id_warm_up", ArrayList(warmUpsIds)))
        putAll(chunkAnalyticsList("exercise_id_cool_down", ArrayList(coolDownsIds)))
        putAll(chunkAnalyticsList("exercise_id_main", ArrayList(mainIds)))
    }

    // Keys from previewParams overwrite any equal keys from the build args.
    map.putAll(previewParams)

    // Only blocks with non-null fillInfoAnalytics add keys. A later block of the same type
    // overwrites an earlier one's values.
    blocks.forEach { block ->
        block.fillInfoAnalytics?.let { blockDetails ->
            val key = block.blockType.key
            map["${key}_block"] = blockDetails
            map["not_enough_content_$key"] = block.notEnoughContent
        }
    }

    return map
}

fun getBuildWorkoutArgsParams(
    args: BuildWorkoutArgs,
    equipmentIdsAndKeys: List<Pair<Int, String>> = emptyList()
): Map<String, Any?> {
    return mutableMapOf<String, Any?>().apply {
        put("target_areas", args.bodyParts.map { it.analyticsKey })
        put("training_time", "${args.time} min")
        put("workout_type", args.workoutMethod.key)
        put("difficulty", args.difficulty.analyticsKey)
        put("warm_up", args.isWarmUpChecked.toString())
        put("cool_down", args.isCoolDownChecked.toString())
        // Equipment keys are added only when the list is non-empty. Names go in as a list and IDs
        // are chunked under equipment_id.
        equipmentIdsAndKeys.takeIf { it.isNotEmpty() }?.let {
            put("equipment", it.map { it.second })
            putAll(chunkAnalyticsList("equipment_id", ArrayList(it.map { it.first })))
        }
    }.toMap()
}
