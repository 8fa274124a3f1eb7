/*
 * Holds the state of a suspended getPlanSettingsCache call: a step label, one saved repository and
 * the latest result. Resuming calls getPlanSettingsCache again, passing only this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.data.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PlanSettingsCacheContinuation(
    val repository: WorkoutsRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    var label: Int = 0

    // Local kept across suspension points
    var savedRepository: WorkoutsRepositoryImpl? = null

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the step. For example, label 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return repository.getPlanSettingsCache(this)
    }

}
