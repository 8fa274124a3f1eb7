package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.RoundData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

private fun Flow<Map<Int, List<RoundData>>>.nonEmptyRounds(): Flow<Map<Int, List<RoundData>>> {
    return filter { it.isNotEmpty() }
}
