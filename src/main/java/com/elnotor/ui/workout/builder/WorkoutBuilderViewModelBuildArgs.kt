/*
 * Supplies a lambda that reads the build arguments from saved state on each call, giving null when
 * they are absent.
 */
package com.elnotor.ui.workout.builder

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.model.workout.BuildWorkoutArgs

internal fun buildWorkoutArgsProvider(handle: SavedStateHandle) = { handle.get<BuildWorkoutArgs>("arg_build_workout") }
