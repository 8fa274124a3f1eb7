@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.data.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended getWorkoutDayData call. That state is a step label, a saved
 * repository, ten untyped slots, a collection, two flags, a long and the latest result. Resuming
 * calls getWorkoutDayData on the same repository with this object as the last argument.
 */
internal class WorkoutDayDataContinuation(
    val repository: WorkoutsRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    var label: Int = 0

    // Locals kept across suspension points
    var savedRepository: WorkoutsRepositoryImpl? = null
    var firstObject: Any? = null
    var secondObject: Any? = null
    var thirdObject: Any? = null
    var fourthObject: Any? = null
    var fifthObject: Any? = null
    var sixthObject: Any? = null
    var seventhObject: Any? = null
    var eighthObject: Any? = null
    var ninthObject: Any? = null
    var tenthObject: Any? = null
    var savedCollection: Collection<*>? = null
    var firstFlag: Boolean = false
    var secondFlag: Boolean = false
    /**
     * Defaults to 0 until a step stores a value.
     */
    var savedLong: Long = 0L

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set and the low bits keep the step. For example, label 4 becomes
        // -2147483644.
        this.label = this.label or Int.MIN_VALUE
        // Every argument except this object is null or false, so the saved fields carry the call's
        // state.
        return repository.getWorkoutDayData(null, null, null, false, false, null, null, this)
    }

}
