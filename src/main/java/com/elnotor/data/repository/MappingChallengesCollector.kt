package com.elnotor.data.repository

import com.elnotor.data.db.entity.ChallengeEntity
import com.elnotor.domain.model.workout.Challenge
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted list of challenge entities to domain challenges
// and passes it on to the downstream collector.
class MappingChallengesCollector(
    private val collector: FlowCollector<List<Challenge>>,
) : FlowCollector<List<ChallengeEntity>> {
    override suspend fun emit(value: List<ChallengeEntity>) {
        // Presized to the input. An empty upstream list still emits an empty list downstream.
        val mapped = ArrayList<Challenge>(value.size)
        for (entity in value) {
            mapped.add(entity.toChallenge())
        }
        // One downstream emission per upstream list, with the entity order kept.
        collector.emit(mapped)
    }
}
