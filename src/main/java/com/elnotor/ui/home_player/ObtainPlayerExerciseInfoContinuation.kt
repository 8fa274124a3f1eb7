/*
 * Holds the values kept while the view model's obtainPlayerExerciseInfo call is suspended, and
 * resumes that call when the suspension ends.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ObtainPlayerExerciseInfoContinuation(
    private val viewModel: NewHomePlayerTrainingViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedInt = 0
    var outerViewModel: NewHomePlayerTrainingViewModel? = null
    var exercise: Exercise? = null
    var workoutBlock: WorkoutBlock? = null
    var result: Any? = null
    var resumeState = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so a state of 1 becomes Int.MIN_VALUE or 1.
        this.resumeState = resumeState or Int.MIN_VALUE
        // Re-enters obtainPlayerExerciseInfo with this object as its continuation and returns
        // whatever that call returns.
        return NewHomePlayerTrainingViewModel.obtainPlayerExerciseInfo(viewModel, null, null, 0, this)
    }
}
