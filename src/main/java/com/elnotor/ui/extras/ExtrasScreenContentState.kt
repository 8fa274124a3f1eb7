/*
 * Immutable MVI state holding the challenge data, a progress flag and an optional main-content
 * error.
 */
package com.elnotor.ui.extras

import com.elnotor.domain.model.workout.ChallengesInfo
import tech.torravel.fitapps_arch.mvi.MviState

data class ExtrasScreenContentState(
    val challengesInfo: ChallengesInfo,
    val showProgress: Boolean,
    val mainContentError: Throwable?
) : MviState
