/*
 * Assembles a domain BuilderWorkout from an API workout plus the exercise catalogue in
 * BuilderWorkoutParams. Each API block becomes a WorkoutBlock. Its type comes from its key or,
 * failing that, its position. Its exercise and alternative joins are resolved against the
 * catalogue by id and overlaid with per-block settings. Its fill info is flattened into one
 * integer map by the mapper chosen from the fill-info type. Joins whose id is absent from the
 * catalogue are dropped.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.network.model.BuilderBlockExerciseJoinApiModel
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.BuilderWorkout
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import tech.torravel.fitapps_arch.mapper.Mapper
import kotlin.time.Duration.Companion.seconds

class BuilderWorkoutMapper : Mapper<BuilderWorkoutParams, BuilderWorkout> {
    override fun map(from: BuilderWorkoutParams): BuilderWorkout {
        return from.buildWorkout()
    }

    /**
     * Overlays one block's join settings onto a catalogue exercise; join time is in seconds and
     * stored as milliseconds, so 45 becomes 45000. A non-null override wins over the join's own
     * target area.
     */
    private fun Exercise.applyJoinToExercise(
        model: BuilderBlockExerciseJoinApiModel,
        targetAreaOverride: String?,
    ): Exercise {
        return copy(
            time = model.time.seconds.inWholeMilliseconds,
            repetition = model.repetition,
            weight = model.weight,
            recommendations = model.recommendations
                ?.map { it.toExerciseRoundLoad() }
                .orEmpty(),
            type = Exercise.Type.fromId(model.type),
            targetArea = targetAreaOverride ?: model.targetArea,
        )
    }

    private fun BuilderWorkoutParams.buildWorkout(): BuilderWorkout {
        // Indexes the catalogue by id; if an id repeats, the last exercise seen is kept.
        val byId = mutableMapOf<Int, Exercise>().apply {
            allExercises.forEach { put(it.id, it) }
        }

        val blocks = this.workout.blocks.mapIndexed { index, blockModel ->
            // Unknown block keys fall back to the block's position in the workout
            val blockType = BlockType.values().firstOrNull { it.key == blockModel.blockType }
                ?: if (workout.blocks.lastIndex >= 2) {
                    // The positional fallback applies only with three or more blocks: the first is
                    // warm-up, the last cool-down and the rest training, so four blocks give
                    // WARM_UP, TRAINING, TRAINING, COOL_DOWN. With fewer blocks, every unmatched
                    // block becomes TRAINING.
                    when (index) {
                        0 -> BlockType.WARM_UP
                        workout.blocks.lastIndex -> BlockType.COOL_DOWN
                        else -> BlockType.TRAINING
                    }
                } else {
                    BlockType.TRAINING
                }

            val resolvedExercises = blockModel.exercises
                .mapNotNull { exerciseJoin ->
                    byId[exerciseJoin.id]?.applyJoinToExercise(exerciseJoin, null)
                }

            // Alternatives are keyed by target area, and that key becomes each alternative's
            // targetArea; a null alternatives map stays null.
            val resolvedAlternatives = blockModel.alternatives?.mapValues { (area, list) ->
                list.mapNotNull { exerciseJoin ->
                    byId[exerciseJoin.id]?.applyJoinToExercise(exerciseJoin, area)
                }
            }

            WorkoutBlock(
                builderWorkoutId = this.workout.id,
                workoutBlockId = blockModel.id,
                blockNumber = index,
                exercises = resolvedExercises,
                type = blockType,
                alternatives = resolvedAlternatives,
                blockTime = blockModel.blockTime,
                notEnoughContent = blockModel.notEnoughContent,
                fillInfo = blockModel.fillInfo?.let { fillInfoModel ->
                    val mapper = when (fillInfoModel.type) {
                        "general" -> GeneralFillInfoMapper()
                        "basic_and_isolation" -> BasicIsolationFillInfoMapper()
                        else -> null
                    }

                    // Every zone in data is passed through the chosen mapper and the results are
                    // merged into one map. An unrecognised fill-info type adds no entries, so the
                    // block gets an empty map, as it does when fillInfo is null.
                    fillInfoModel.data.keys.fold(mutableMapOf<String, Int>()) { acc, key ->
                        val fillInfoParam = FillInfoParam(
                            blockName = blockModel.blockType,
                            targetZone = key,
                            value = fillInfoModel.data[key]
                        )
                        acc += mapper?.map(fillInfoParam).orEmpty()
                        acc
                    }
                } ?: emptyMap()
            )
        }

        return BuilderWorkout(
            this.workout.method,
            this.workout.id,
            this.workout.totalTime,
            blocks
        )
    }
}
