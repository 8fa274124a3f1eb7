/*
 * Builds a BuilderWorkout from an API workout plus a list of exercises. Each API block becomes a
 * WorkoutBlock. Its exercise references are resolved by id against that list and overlaid with
 * per-block join data. Alternatives are resolved the same way and tagged with their key. The block
 * type comes from the API key or is inferred from position. Fill info is flattened into analytics
 * counts by a mapper chosen from its type.
 */
package com.elnotor.domain.mappers

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.BuilderBlockApiModel
import com.elnotor.domain.model.workout.BuilderBlockExerciseJoinApiModel
import com.elnotor.domain.model.workout.BuilderWorkout
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseRoundLoad
import com.elnotor.domain.model.workout.WorkoutBlock

import tech.torravel.fitapps_arch.mapper.Mapper

class BuilderWorkoutMapper :
    Mapper<BuilderWorkoutParams, BuilderWorkout> {

    /**
     * Overlays block-specific settings on a listed exercise; time arrives in seconds and is stored
     * in millis, so 30 becomes 30000. A non-null alternativeName replaces the join's target area.
     */
    private fun Exercise.withJoinData(
        joinModel: BuilderBlockExerciseJoinApiModel,
        alternativeName: String?,
    ): Exercise {
        return copy(
            timeInMillis = joinModel.time * 1000L,
            type = Exercise.Type.fromApiKey(joinModel.type),
            repetition = joinModel.repetition,
            weightInKg = joinModel.weight,
            targetArea = alternativeName ?: joinModel.targetArea,
            roundsLoadRecommendations = joinModel.recommendations?.map {
                // Missing recommendations give an empty list rather than null.
                ExerciseRoundLoad(
                    repetition = it.repetition,
                    weightInKg = it.weight
                )
            }.orEmpty()
        )
    }

    /**
     * Used when no BlockType key matches. With fewer than three blocks every block is TRAINING;
     * otherwise the first is WARM_UP, the last COOL_DOWN and the rest TRAINING, so of 4 blocks
     * index 0 warms up, 1 and 2 train and 3 cools down.
     */
    private fun mapBlockType(
        model: BuilderBlockApiModel,
        blocksTotal: Int,
        index: Int,
    ): BlockType {
        return BlockType.values().firstOrNull {
            it.key == model.blockType
        } ?: if (blocksTotal < 3) {
            BlockType.TRAINING
        } else if (index == 0) {
            BlockType.WARM_UP
        } else if (index == blocksTotal - 1) {
            BlockType.COOL_DOWN
        } else {
            BlockType.TRAINING
        }
    }

    private fun mapWorkout(from: BuilderWorkoutParams): BuilderWorkout {
        // If two exercises share an id, associateBy keeps the last one.
        val allExercisesById: Map<Int, Exercise> = from.allExercises.associateBy { it.id }
        val workout = from.workout

        return BuilderWorkout(
            id = workout.id,
            totalTime = workout.totalTime,
            preview = workout.preview,
            method = workout.method,
            blocks = workout.blocks.withIndex().map { (index, block) ->
                val blockType = mapBlockType(
                    model = block,
                    index = index,
                    blocksTotal = workout.blocks.size
                )

                // Join entries whose id is not in the list are dropped, so a block may hold fewer
                // exercises than the API sent.
                val mainExercises = block.exercises.mapNotNull { exerciseJoinApiModel ->
                    allExercisesById[exerciseJoinApiModel.id]?.withJoinData(
                        joinModel = exerciseJoinApiModel,
                        alternativeName = null
                    )
                }

                // Null when the block has no alternatives; a key keeps its entry, possibly an
                // empty list, even if none of its ids resolve.
                val alternatives: Map<String, List<Exercise>>? = block.alternatives
                    ?.mapValues { (alternativeKey, exercise) ->
                        exercise.mapNotNull { exerciseJoinApiModel ->
                            allExercisesById[exerciseJoinApiModel.id]?.withJoinData(
                                joinModel = exerciseJoinApiModel,
                                alternativeName = alternativeKey
                            )
                        }
                    }

                // An unknown or missing fill info type gives no mapper, and then no analytics
                // entries.
                val fillInfoMapper: Mapper<FillInfoParam, Map<String, Int>>? = when (block.fillInfo?.type) {
                    "general" -> GeneralFillInfoMapper()
                    "basic_and_isolation" -> BasicIsolationFillInfoMapper()
                    else -> null
                }

                val fillInfo = block.fillInfo?.data?.entries.orEmpty().let { fillInfo ->
                    if (fillInfoMapper == null) {
                        emptyMap()
                    } else {
                        // The maps from each target zone are merged into one; on a repeated key
                        // the later zone wins.
                        fillInfo.flatMap { (targetZone, jsonElement) ->
                            fillInfoMapper.map(
                                FillInfoParam(
                                    blockName = block.blockType,
                                    targetZone = targetZone,
                                    value = jsonElement
                                )
                            ).entries
                        }.associate { it.key to it.value }
                    }
                }

                // loopCount is fixed at 1, and position is the block's index in the API list.
                WorkoutBlock(
                    loopCount = 1,
                    blockId = block.id,
                    position = index,
                    exercises = mainExercises,
                    blockType = blockType,
                    alternatives = alternatives,
                    blockTime = block.blockTime,
                    notEnoughContent = block.notEnoughContent,
                    fillInfoAnalytics = fillInfo,
                )
            },
        )
    }

    override fun map(from: BuilderWorkoutParams): BuilderWorkout {
        return mapWorkout(from = from)
    }
}
