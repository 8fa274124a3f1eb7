/*
 * Declares the values a startable workout must supply and maps them into argument objects for the
 * next step. toBuildWorkoutArgs builds the arguments for assembling the workout, and toDetailsArgs
 * builds the arguments for its details. Both mappers read only the abstract properties below, so
 * fields that exist only on a subclass never reach the arguments. Neither mapper keeps state: each
 * call reads the current overriding values and returns a new object.
 */
package com.elnotor.domain.model.workout.abstraction

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import java.time.LocalDate

@StabilityInferred(parameters = 0)
abstract class WorkoutToStart {
    /**
     * Passed to BuildWorkoutArgs as recommendationHash, with null passed through unchanged.
     */
    abstract val hash: String?
    abstract val workoutTime: Int
    /**
     * Passed to BuildWorkoutArgs unchanged.
     */
    abstract val difficulty: WorkoutDifficulty
    abstract val workoutType: WorkoutTypeData
    abstract val workoutMethod: WorkoutMethod
    /**
     * coolDown and warmUp become isCoolDownChecked and isWarmUpChecked in BuildWorkoutArgs.
     */
    abstract val coolDown: Boolean
    /**
     * workoutId and cachedWorkoutId go only to WorkoutDetailsArgs; toBuildWorkoutArgs does not
     * read them.
     */
    abstract val workoutId: Int?
    abstract val cachedWorkoutId: Int?
    abstract val warmUp: Boolean
    /**
     * toBuildWorkoutArgs reads this list twice, once for body parts and once for keys; an empty
     * list gives an empty set and an empty key list.
     */
    abstract val targetAreas: List<TargetArea>
    /**
     * Becomes needEquipment in BuildWorkoutArgs.
     */
    abstract val hasEquipments: Boolean
    /**
     * Sent as workoutName, and also as localWorkoutName unless the caller supplies another name.
     */
    abstract val name: String?
    abstract val completionId: Int?
    abstract val backendEquips: List<String>?
    abstract val itemPreviewUrl: String?
    abstract val workoutPreviewUrl: String?
    abstract val challengeId: Int?
    abstract val challengePosition: Int?
    abstract val description: String?
    abstract val allEquipmentPrioritization: Boolean?
    abstract val bmiGroup: String?

    fun toBuildWorkoutArgs(): BuildWorkoutArgs {

        // toSet drops duplicates, so two areas that map to the same body part give one entry. The
        // key list below keeps one key per area, in order, including duplicates.
        val bodyParts = targetAreas
            .map { it.toBodyPart() }
            .toSet()

        // Arguments built here are never debug builds, and workoutMethod is carried as is.
        return BuildWorkoutArgs(
            time = workoutTime,
            backendEquips = backendEquips,
            bodyParts = bodyParts,
            targetAreas = targetAreas.map { it.key },
            difficulty = difficulty,
            isWarmUpChecked = warmUp,
            isCoolDownChecked = coolDown,
            isDebugMode = false,
            workoutMethod = workoutMethod,
            recommendationHash = hash,
            workoutType = workoutType,
            needEquipment = hasEquipments
        )
    }

    /**
     * localName defaults to name, so the shown name and the backend name match unless the caller
     * overrides it. isRestart has no field in the arguments.
     */
    fun toDetailsArgs(
        date: LocalDate,
        source: String,
        workoutSource: WorkoutSource,
        isRestart: Boolean = false,
        workoutDuration: Int,
        localName: String? = this.name,
    ): WorkoutDetailsArgs =
        WorkoutDetailsArgs(
            workoutId = this.workoutId,
            cachedWorkoutId = this.cachedWorkoutId,
            localWorkoutName = localName,
            workoutName = name,
            description = this.description,
            itemPreviewUrl = this.itemPreviewUrl,
            workoutPreviewUrl = this.workoutPreviewUrl,
            source = source,
            workoutDate = date,
            workoutSource = workoutSource,
            challengeId = this.challengeId,
            challengePosition = this.challengePosition,
            workoutDurationInSeconds = workoutDuration,
            previewResId = null,
            isFirstWorkout = false,
            completionId = this.completionId,
            allEquipmentPrioritization = this.allEquipmentPrioritization,
            bmiGroup = this.bmiGroup
        )
}
