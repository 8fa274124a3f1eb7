/*
 * Wraps one Boolean flag in its own inline value type.
 */
package com.elnotor.ui.workout.complete

@JvmInline
value class IsWorkoutSummaryNew(val value: Boolean)
