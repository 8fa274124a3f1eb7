/*
 * Holds the state of a suspended getObeseBeginnersPlanWorkouts call. That state is a step label,
 * six untyped slots, an iterator, a recommendation, a collection and the latest result. Resuming
 * calls the same method on the same repository, passing this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.data.repository

import com.elnotor.domain.model.workout.WorkoutRecommendation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ObeseBeginnersPlanWorkoutsContinuation(
    val repository: WorkoutsRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    var label: Int = 0

    // Locals kept across suspension points
    var firstObject: Any? = null
    var secondObject: Any? = null
    var thirdObject: Any? = null
    var fourthObject: Any? = null
    var fifthObject: Any? = null
    var sixthObject: Any? = null
    /**
     * The iterator and collection are kept here because locals cannot outlive a suspension.
     */
    var savedIterator: Iterator<*>? = null
    var savedRecommendation: WorkoutRecommendation? = null
    var savedCollection: Collection<*>? = null

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while the low bits keep the step. For example, label 3 becomes
        // -2147483645.
        this.label = this.label or Int.MIN_VALUE
        return repository.getObeseBeginnersPlanWorkouts(null, null, null, this)
    }

}
