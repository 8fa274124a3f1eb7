/*
 * Defines isNotEmpty on workout block lists as the negation of isEmpty.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutBlock

internal fun List<WorkoutBlock>.isNotEmpty() = !isEmpty()
