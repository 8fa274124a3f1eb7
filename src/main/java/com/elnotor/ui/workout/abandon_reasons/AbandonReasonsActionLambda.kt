/*
 * A no-op action handler that ignores every Action passed to it.
 */
package com.elnotor.ui.workout.abandon_reasons

internal val AbandonReasonsActionLambda: (Action) -> Unit = {}
