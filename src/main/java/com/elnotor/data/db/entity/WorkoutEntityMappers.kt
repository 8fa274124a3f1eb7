package com.elnotor.data.db.entity

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.model.workout.ExerciseVideo
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.WorkoutCompletionData
import com.elnotor.domain.model.workout.WorkoutRecommendation
import java.time.LocalDate

/**
 * The completed_workout table keeps only id, name, time and the main flag of a completion; the
 * other fields of WorkoutCompletionData get their neutral values (no exercises, no time spent).
 */
fun List<CompletedWorkoutEntity>.mapCompletedWorkouts(): List<WorkoutCompletionData> = map { entity ->
    WorkoutCompletionData(
        workoutId = entity.workoutId,
        workoutName = entity.workoutName,
        workoutSource = if (entity.isMainWorkout) WorkoutSource.MAIN else WorkoutSource.BUILDER,
        workoutMethod = WorkoutMethod.entries[0],
        workoutType = WorkoutTypeData.entries[0],
        workoutPreviewUrl = null,
        targetAreas = emptyList(),
        workoutTime = 0,
        difficulty = WorkoutDifficulty.entries[0],
        warmUp = false,
        coolDown = false,
        challengeId = null,
        challengePosition = null,
        createdAt = entity.createdAt,
        exercises = emptyList(),
        exercisesCompletionData = emptyList(),
        isMainWorkout = entity.isMainWorkout,
        timeSpent = 0,
        caloriesBurned = 0,
        uuid = null
    )
}

/** The pending row that holds a completion until the backend accepts it. */
fun WorkoutCompletionData.toDeferredWorkoutCompletionEntity() = DeferredWorkoutCompletionEntity(
    workoutId = workoutId,
    workoutName = workoutName,
    createdAt = createdAt,
    timeSpent = timeSpent,
    caloriesBurned = caloriesBurned,
    isMainWorkout = isMainWorkout,
    exercises = exercises,
    exerciseData = exercisesCompletionData.map { data ->
        ExerciseCompletionDataEntity(data.exerciseId, data.timeInSeconds, data.weightInKg, data.repetitions)
    },
    workoutMethodKey = workoutMethod.key,
    workoutPreview = workoutPreviewUrl,
    targetAreas = targetAreas,
    workoutType = workoutType,
    workoutSource = workoutSource,
    workoutTime = workoutTime,
    workoutDifficulty = difficulty.key,
    warmUp = warmUp,
    coolDown = coolDown,
    challengeId = challengeId,
    challengePosition = challengePosition,
    uuid = uuid
)

/** A completed plan workout as the backend reported it for its day. */
fun CompletedWorkoutRecommendationEntity.toCompletedWorkoutRecommendation() = CompletedWorkoutRecommendation(
    date = LocalDate.ofEpochDay(date),
    workoutId = workoutId,
    hash = hash,
    workoutTime = workoutTime,
    workoutType = WorkoutTypeData.findByNameKey(workoutType),
    workoutMethod = WorkoutMethod.entries.find { it.key == workoutMethod } ?: WorkoutMethod.entries[0],
    hasEquipments = hasEquipments,
    warmUp = warmUpEnabled,
    coolDown = coolDownEnabled,
    category = WorkoutCategory.entries.find { it.key == category } ?: WorkoutCategory.COMPLETED,
    difficulty = WorkoutDifficulty.entries.find { it.key == difficulty } ?: WorkoutDifficulty.entries[0],
    targetAreas = targetAreas.mapNotNull(TargetArea::findByKey),
    itemPreviewUrl = preview,
    workoutPreviewUrl = workoutPreview,
    challengeId = challengeId,
    challengePosition = challengePosition,
    name = name,
    backendEquips = null,
    previewResId = null,
    description = null,
    completionId = completionId
)

/**
 * A recommendation of the day that a local completion matched. The linked (cached) workout id
 * stands in when the recommendation itself has none.
 */
fun WorkoutRecommendation.toCompletedWorkoutRecommendation(date: LocalDate) = CompletedWorkoutRecommendation(
    date = date,
    workoutId = workoutId ?: cachedWorkoutId!!,
    cachedWorkoutId = cachedWorkoutId,
    hash = hash,
    workoutTime = workoutTime,
    workoutType = workoutType,
    workoutMethod = workoutMethod,
    hasEquipments = hasEquipments,
    warmUp = warmUp,
    coolDown = coolDown,
    category = category,
    difficulty = difficulty,
    targetAreas = targetAreas,
    itemPreviewUrl = itemPreviewUrl,
    workoutPreviewUrl = workoutPreviewUrl,
    challengeId = challengeId,
    challengePosition = challengePosition,
    name = name,
    localName = localName,
    backendEquips = backendEquips,
    previewResId = previewResId,
    description = description,
    completionId = completionId,
    allEquipmentPrioritization = allEquipmentPrioritization,
    bmiGroup = bmiGroup
)

/** Throws on a row without id, which Room never returns. */
fun ExerciseVideoEntity.toExerciseVideo() = ExerciseVideo(videoId!!, exerciseId, videoUrl, filePath, duration)

/** An unknown type id falls back to INTRO. */
fun ExerciseAudioEntity.toExerciseAudio() = ExerciseAudio(
    audioId!!,
    exerciseId,
    videoUrl,
    filePath,
    duration,
    ExerciseAudio.Type.entries.find { it.id == type } ?: ExerciseAudio.Type.INTRO
)

fun List<DeferredWorkoutCompletionEntity>.mapDeferredWorkoutCompletions(): List<WorkoutCompletionData> =
    toWorkoutCompletionDataList()

/** The local record of a finished workout that the plan shows. */
fun WorkoutCompletionData.toCompletedWorkoutEntity() = CompletedWorkoutEntity(workoutId, workoutName, createdAt, isMainWorkout)
