/*
 * Serializable screen argument holding an optional workout method and caller, defaulting to null
 * and OTHER.
 */
package com.elnotor.ui.workout.builder.equipments

import com.elnotor.domain.model.enums.WorkoutMethod

import java.io.Serializable

data class ArgEquipsScreen(
    val workoutMethod: WorkoutMethod? = null,
    val screenCaller: ScreenCaller = ScreenCaller.OTHER
) : Serializable
