/*
 * Contract for workout plans, their completion records and the saved state of a workout in
 * progress. Reads come as one-shot calls and as Flows over date ranges or the local store. Writes
 * mostly return a Result, but some methods return their value directly, so their failures can only
 * surface as exceptions. Completions carry a sync mark: unsynced ones are read, then marked synced
 * by date. cacheWorkoutData fills the in-progress cache and removeWorkoutDataCache empties it,
 * with saveWorkoutData and clearWorkouts as Result-returning defaults over them.
 */
package com.elnotor.domain.repository

import com.elnotor.domain.model.workout.StartWorkoutInfo
import com.elnotor.domain.model.workout.BuilderWorkoutApiModel
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseApiModel
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.model.workout.ExerciseDetailsApiModel
import com.elnotor.domain.model.workout.ExerciseVideo
import com.elnotor.domain.model.workout.WorkoutDayData
import com.elnotor.domain.model.plan.GeneratedPlan
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.workout.WorkoutBuilderRequest
import com.elnotor.domain.model.workout.WorkoutCompletionData
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.model.workout.WorkoutRecommendation
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.model.user.UserStreak
import com.elnotor.domain.model.workout.UserWorkloadApiModel

interface WorkoutsRepository {

    // Plans and modes
    suspend fun fetchWorkouts(removeNotOwn: Boolean): Result<List<Workout>>
    suspend fun getWorkouts(): List<Workout>
    suspend fun getWorkoutsByIds(ids: List<Int>): List<Workout>
    suspend fun getLastWorkout(): Workout?
    suspend fun getWorkoutById(id: Long): Workout?
    suspend fun getWorkoutDay(day: Int): Result<WorkoutDay?>
    /**
     * The plan is non-null, so a missing plan can only surface as an exception.
     */
    suspend fun getGeneratedPlan(): GeneratedPlan
    suspend fun hasDayWorkouts(date: LocalDate): Boolean
    /**
     * The caller supplies getArea, which maps the available equipment and a workout method to body
     * parts, for the implementation to use.
     */
    suspend fun getWorkoutDayData(
        date: LocalDate,
        selectedMap: String,
        availableEquipment: List<EquipmentModel>,
        hasBreathCourse: Boolean,
        getArea: (List<EquipmentModel>, WorkoutMethod) -> List<WorkoutBodyPart>
    ): WorkoutDayData?
    suspend fun getNonLocalMainWorkoutRecommendation(
        date: Long,
        availableEquipment: List<EquipmentModel>
    ): List<WorkoutRecommendation>
    suspend fun getUncompletedWorkouts(): List<Workout>

    // Completion operations
    suspend fun saveWorkoutCompletion(workoutCompletion: WorkoutCompletionData, isSynced: Boolean): Result<Unit>
    suspend fun deleteWorkoutCompletion(workoutCompletionData: WorkoutCompletionData): Result<Unit>
    suspend fun getWorkoutCompletionForDate(date: LocalDate): WorkoutCompletionData?
    suspend fun getWorkoutCompletions(
        startDate: LocalDate? = null,
        endDate: LocalDate? = null,
        limit: Int? = null
    ): List<WorkoutCompletionData>

    suspend fun getWorkoutCompletionsBetween(startDate: LocalDateTime, endDate: LocalDateTime): List<WorkoutCompletionData>
    /**
     * The rating is nullable, so a call may carry no rating value.
     */
    suspend fun updateWorkoutRating(workoutId: Int, rating: Int?): Result<Unit>
    suspend fun saveWorkoutRecommendation(recommendation: WorkoutRecommendation, date: LocalDate?): Result<Unit>

    // Progress tracking
    suspend fun getCurrentWorkout(): Result<Workout?>
    /**
     * Unsynced completions come back as data, but markWorkoutsSynced takes their dates, so a
     * caller marks them by date after handling them.
     */
    suspend fun getUnsyncedWorkouts(): List<WorkoutCompletionData>
    suspend fun markWorkoutsSynced(dates: List<LocalDate>): Result<Unit>
    /**
     * Elements of the list are nullable, so callers check each one.
     */
    suspend fun getWorkoutsForDate(date: LocalDate): List<Workout?>
    suspend fun getWorkoutsForWeek(weekNumber: Int): Result<List<Workout>>
    suspend fun getWorkoutDates(startDate: LocalDate, endDate: LocalDate): List<LocalDate>
    suspend fun getWorkoutStats(): WorkoutStats

    // Builder operations
    suspend fun buildWorkout(workoutBuilderRequest: WorkoutBuilderRequest): Result<Int>
    /**
     * This workout id is a Long, while the builder reads below take Int ids.
     */
    suspend fun updateWorkoutExercises(workoutId: Long, exercises: List<Exercise>): Result<Unit>
    /**
     * Returns the model directly, unlike buildWorkout's Result, so a failed creation can only
     * surface as an exception.
     */
    suspend fun createBuilderWorkout(workoutBuilderRequest: WorkoutBuilderRequest): BuilderWorkoutApiModel
    suspend fun getBuilderWorkout(workoutId: Int, completionId: Int?): BuilderWorkoutApiModel
    suspend fun getExercisesByWorkoutId(workoutId: Int): List<ExerciseApiModel>
    suspend fun getExercisesByIds(ids: List<Int>): List<ExerciseApiModel>
    suspend fun getExercisesVideosByIds(ids: List<Int>): List<ExerciseVideo>
    suspend fun getExercisesAudioByIds(ids: List<Int>): List<ExerciseAudio>
    suspend fun getExerciseDetails(exerciseId: Int): ExerciseDetailsApiModel

    // Cleanup operations
    suspend fun resetWorkoutProgress(): Result<Unit>
    /**
     * The success value is Unit?, so it may be null even when the call succeeds.
     */
    suspend fun setWorkoutsEnabled(enabled: Boolean): Result<Unit?>
    suspend fun deleteWorkouts(workoutIds: List<Int>): Result<Unit>
    suspend fun deleteWorkoutById(workoutId: Long): Result<Unit>
    /**
     * The day is identified by an Int named date, not by a LocalDate as in the completion methods.
     */
    suspend fun deleteWorkoutDay(date: Int): Result<Unit>
    suspend fun clearWorkoutData(): Result<Unit>

    // Data management
    suspend fun startWorkout(startWorkoutInfo: StartWorkoutInfo): Result<Unit>
    suspend fun saveWorkouts(workouts: List<Workout>): Result<Unit>
    /**
     * Forwards to cacheWorkoutData; a failed write throws instead of returning a failure.
     */
    suspend fun saveWorkoutData(workoutData: WorkoutData): Result<Unit> {
        // The success Result is built only after the write returns.
        cacheWorkoutData(workoutData)
        return Result.success(Unit)
    }

    /**
     * Forwards to removeWorkoutDataCache.
     */
    suspend fun clearWorkouts(): Result<Unit> {
        // An exception from removeWorkoutDataCache escapes here instead of becoming a failed
        // Result.
        removeWorkoutDataCache()
        return Result.success(Unit)
    }

    // Saved data of the workout in progress
    suspend fun getCachedWorkoutData(): WorkoutData?
    suspend fun cacheWorkoutData(data: WorkoutData?)
    suspend fun removeWorkoutDataCache()
    /**
     * emit is a caller-supplied callback that takes two Ints and a nullable Int, separate from the
     * Result<Int> returned at the end.
     */
    suspend fun generateWorkout(
        date: LocalDate,
        workoutType: String,
        equipments: List<Equipment>,
        isLoading: Boolean,
        emit: (Int, Int, Int?) -> Unit
    ): Result<Int>

    /**
     * Completions in the given date range as a Flow, while getLocalWorkoutCompletionsFlow below
     * takes no range.
     */
    fun getWorkoutCompletionsFlow(startDate: LocalDate, endDate: LocalDate): Flow<List<WorkoutCompletionData>>
    fun getFilteredWorkoutsFlow(isFullWorkout: Boolean, generateAllowed: Boolean): Flow<List<Workout>>
    suspend fun saveWorkoutFeedback(date: LocalDate, workoutId: String, comment: String, difficulty: Int): Result<Unit>
    fun getLocalWorkoutCompletionsFlow(): Flow<List<WorkoutCompletionData>>
    suspend fun getLocalMainWorkoutCompletions(limit: Int): List<WorkoutCompletionData>
    suspend fun syncWorkoutsCompletes(forceSync: Boolean)
    fun getUserStreakFlow(forceRefresh: Boolean, shouldSync: Boolean): Flow<UserStreak>
    suspend fun getUserWorkloadApi(): UserWorkloadApiModel
    /** Drops every stored plan recommendation and its workout links, so the plans load anew. */
    suspend fun deleteAllCacheForNewPlans()
}
