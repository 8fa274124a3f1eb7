/*
 * Holds the immutable MVI state of the extra intro screen. It covers the challenge details, flags
 * for progress, active status and the join popup, and optional advantages carrying separate stage
 * and product ids for the female variant.
 */
package com.elnotor.ui.extras.intro

import androidx.annotation.StringRes

import tech.torravel.fitapps_arch.mvi.MviState

data class ExtraIntroState(
    val challengeId: Int,
    val challengeName: String,
    val challengeDescription: String,
    val imageUrl: String,
    val isChallengeActive: Boolean = false,
    val showProgress: Boolean = false,
    val advantages: ExtraAdvantages? = null,
    val showJoinPopup: Boolean = false,
    val activeChallengeName: String = "",
) : MviState {

    data class Advantage(
        @StringRes val titleResId: Int,
        @StringRes val descrResId: Int
    )

    data class ExtraAdvantages(
        val extraTitle: String,
        val points: List<Advantage>,
        val stageId: Int,
        val prodId: Int,
        val stageFemaleId: Int,
        val prodFemaleId: Int
    )

    companion object {
        /**
         * Fills only the four required fields with zero or empty values, so every flag stays false
         * and advantages stays null.
         */
        val EMPTY = ExtraIntroState(0, "", "", "")
    }
}
