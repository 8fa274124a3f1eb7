/*
 * Defines the events handled by the extras screen's MVI flow, grouped into Ui for user actions and
 * screen callbacks and ViewModel for internally raised steps. Every case extends the sealed
 * ExtrasEvent directly, so a when over it stays exhaustive despite the nesting.
 */
package com.elnotor.ui.extras

import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.ChallengesInfo
import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class ExtrasEvent : MviEvent {

    class Ui {
        data object OnBackClicked : ExtrasEvent()

        data object OnRetryClicked : ExtrasEvent()

        data class OnSelectClicked(
            val challenge: Challenge, val activeChallengeName: String
        ) : ExtrasEvent()

        data class OnSeeDetailsClicked(val challenge: Challenge) : ExtrasEvent()

        data class OnScreenShowed(val challengesInfo: ChallengesInfo) : ExtrasEvent()

        data class OnErrorShowed(val throwable: Throwable) : ExtrasEvent()
    }

    class ViewModel {

        data object OnInit : ExtrasEvent()

        /**
         * Sent by ExtrasFragment when a challenge-joined fragment result arrives.
         */
        data object OnActiveChallengeChanged : ExtrasEvent()

        data class OnScreenLoad(val challengesInfo: ChallengesInfo) : ExtrasEvent()
    }
}
