/*
 * Models the three screen states the challenges view model publishes: loading, failed, or loaded
 * with challenge info.
 */
package com.elnotor.ui.challenges

import androidx.compose.runtime.Immutable

import com.elnotor.domain.model.workout.ChallengesInfo

sealed class ChallengesState {
    object Loading : ChallengesState()
    object ErrorLoading : ChallengesState()

    @Immutable
    data class Loaded(val challengesInfo: ChallengesInfo) : ChallengesState()
}
