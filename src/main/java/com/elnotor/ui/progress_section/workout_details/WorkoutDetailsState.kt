/*
 * Immutable snapshot of the workout details screen: loading flags, data, and separate errors for
 * the main content and for actions.
 */
package com.elnotor.ui.progress_section.workout_details

import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.progress_section.models.WorkoutDetails
import tech.torravel.fitapps_arch.mvi.MviState
import tech.torravel.fitapps_compose_core.utils.ImmutableHolder

/**
 * Defaults describe the first frame, with progress shown and no data or errors.
 */
data class WorkoutDetailsState(
    val showProgressDialog: Boolean = false,
    val showProgress: Boolean = true,
    val mainContentError: Throwable? = null,

    val workoutDetails: WorkoutDetails? = null,
    val workoutDate: ImmutableHolder<*>? = null,
    val gender: Gender? = null,
    val actionError: Throwable? = null,
) : MviState
