/*
 * Makes a challenge the user's active one, then resets the workouts sync time and, if the id
 * matches a challenge-joined trigger, syncs edutainment articles. If the challenge lookup returns
 * null, nothing is written or synced.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.helpers.BuildConfigHelper
import com.elnotor.domain.interactors.edutainment.TrySyncPlanCardEdutainmentArticlesInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import com.elnotor.domain.model.enums.UserDataItem

class JoinChallengeInteractor(
    private val updateUserInteractor: UpdateUserInteractor,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor,
    private val getChallengeByIdInteractor: GetChallengeByIdInteractor,
    private val trySyncPlanCardEdutainmentArticlesInteractor: TrySyncPlanCardEdutainmentArticlesInteractor
) {
    suspend fun joinChallenge(challengeId: Int) {
        val challenge = getChallengeByIdInteractor.invoke(challengeId) ?: return

        updateUserInteractor.invoke(
            hashMapOf(
                UserDataItem.ACTIVE_CHALLENGE_ID.apiKey to challenge.id
            ),
            false
        )
        resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()

        // The id is compared with stageId on stage builds and with prodId otherwise; when no entry
        // matches, the article sync is skipped.
        val trigger = EdutainmentTrigger.ChallengeJoined.entries.firstOrNull {
            (if(BuildConfigHelper.isStage) it.stageId else it.prodId) == challengeId
        }

        trigger?.let {
            trySyncPlanCardEdutainmentArticlesInteractor.invoke(it)
        }
    }
}
