/*
 * Holds the state of a suspended getNonLocalMainWorkoutRecommendation call: a step label, a saved
 * repository and list, and the latest result. Resuming re-enters that method on the same
 * repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.data.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NonLocalMainWorkoutRecommendationContinuation(
    val repository: WorkoutsRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    var label: Int = 0

    // Locals kept across suspension points
    var savedRepository: WorkoutsRepositoryImpl? = null
    var savedList: List<*>? = null

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR keeps the step number in the low bits. For example, label 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        // The only non-placeholder argument is this object, so the saved fields carry the call's
        // state.
        return repository.getNonLocalMainWorkoutRecommendation(0L, null, this)
    }

}
