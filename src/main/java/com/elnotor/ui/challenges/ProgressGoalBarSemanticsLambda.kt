/*
 * Semantics block that exposes a challenge's progress bar to accessibility services and tests.
 */
package com.elnotor.ui.challenges

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo

import com.elnotor.domain.model.workout.Challenge

internal class ProgressGoalBarSemanticsLambda(private val challenge: Challenge) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "ChallengesProgress"
        // Progress is read as a fraction of the range 0 to 1, and zero steps means continuous. For
        // example, 0.25 reports a quarter done.
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(challenge.progress, 0f..1f, 0)
    }
}
