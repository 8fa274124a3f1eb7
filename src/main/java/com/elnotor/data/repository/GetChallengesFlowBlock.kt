/*
 * Waits for downloadChallenges(false) to finish, then relays every list from the challenge DAO's
 * observeAll flow to the collector.
 */
package com.elnotor.data.repository

import com.elnotor.data.db.entity.ChallengeEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Downloads the challenges first, then emits all the stored ones.
internal class GetChallengesFlowBlock(
    private val repository: WorkoutsRepository,
) : suspend (FlowCollector<List<ChallengeEntity>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ChallengeEntity>>) {
        repository.downloadChallenges(false)
        // This suspends for as long as the DAO flow emits; if the download throws, the flow ends
        // before any list is emitted.
        collector.emitAll(
            repository.database.getChallengeDao().observeAll(),
        )
    }
}
