/*
 * Holds the state of a suspended mapWorkout call: a step label, one recommendation kept between
 * steps, and the latest result. On resume it calls WorkoutsRepositoryImpl.mapWorkout again with
 * null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.data.repository

import com.elnotor.domain.model.workout.WorkoutRecommendation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MapWorkoutContinuation(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    var label: Int = 0

    // Local kept across suspension points
    var savedRecommendation: WorkoutRecommendation? = null

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the step in the low bits. For example, label 1 becomes
        // -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return WorkoutsRepositoryImpl.mapWorkout(null, null, null, null, null, this)
    }

}
