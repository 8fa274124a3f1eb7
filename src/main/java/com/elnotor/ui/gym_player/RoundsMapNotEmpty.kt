/*
 * Reports whether the rounds map holds at least one exercise id.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.RoundData

internal suspend fun roundsMapNotEmpty(roundsMap: Map<Int, List<RoundData>>): Boolean {
    return roundsMap.isNotEmpty()
}
