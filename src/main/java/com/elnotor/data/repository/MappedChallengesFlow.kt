package com.elnotor.data.repository

import com.elnotor.data.db.entity.ChallengeEntity
import com.elnotor.domain.model.workout.Challenge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of domain challenges built from the upstream flow of challenge
// entities.
class MappedChallengesFlow(
    private val upstream: Flow<List<ChallengeEntity>>,
) : Flow<List<Challenge>> {
    override suspend fun collect(collector: FlowCollector<List<Challenge>>) {
        // Nothing upstream runs until collected. Each collect starts a new upstream collection
        // with its own mapping collector.
        upstream.collect(MappingChallengesCollector(collector))
    }
}
