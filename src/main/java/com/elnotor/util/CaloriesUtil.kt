package com.elnotor.util

import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.workout.Exercise
import kotlin.math.roundToInt

/**
 * Burned calories from METs: kcal = MET x body weight in kg x hours of work. An exercise without
 * its own METs gets the typical value of the workout's kind or level; rests burn nothing here.
 */
object CaloriesUtil {

    private const val STRENGTH_METS = 5.0f
    private const val CIRCUIT_METS = 6.0f
    private const val CARDIO_METS = 8.0f
    private const val SECONDS_PER_HOUR = 3600f

    fun calculateCalories(exercises: List<Exercise>, weight: Float, workoutMethod: WorkoutMethod): Int =
        calculate(exercises, weight, defaultMets(workoutMethod))

    fun calculate(exercises: List<Exercise>, weight: Float, workoutMethod: WorkoutMethod): Int =
        calculateCalories(exercises, weight, workoutMethod)

    fun calculateCalories(exercises: List<Exercise>, weight: Float, fitnessLevel: FitnessLevel?): Int =
        calculate(exercises, weight, defaultMets(fitnessLevel))

    private fun calculate(exercises: List<Exercise>, weightKg: Float, defaultMets: Float): Int {
        val kcal = exercises.filterNot { it.isRest() }.sumOf { exercise ->
            val mets = exercise.mets ?: defaultMets
            (mets * weightKg * workSeconds(exercise) / SECONDS_PER_HOUR).toDouble()
        }
        return kcal.roundToInt()
    }

    /**
     * Time exercises last their time; counted ones last their repetitions at the base pace
     * (seconds per repetition), or their time when no count is set.
     */
    private fun workSeconds(exercise: Exercise): Float = when (exercise.type) {
        Exercise.Type.REPETITIONS, Exercise.Type.WEIGHT ->
            exercise.repetition?.let { it * exercise.basePace } ?: exercise.durationInSeconds.toFloat()
        else -> exercise.durationInSeconds.toFloat()
    }

    private fun defaultMets(workoutMethod: WorkoutMethod): Float = when (workoutMethod) {
        WorkoutMethod.STRENGTH -> STRENGTH_METS
        WorkoutMethod.CARDIO_CIRCUIT -> CARDIO_METS
        else -> CIRCUIT_METS
    }

    private fun defaultMets(fitnessLevel: FitnessLevel?): Float = when (fitnessLevel) {
        FitnessLevel.BEGINNER -> STRENGTH_METS
        FitnessLevel.ADVANCED -> CARDIO_METS
        else -> CIRCUIT_METS
    }
}
