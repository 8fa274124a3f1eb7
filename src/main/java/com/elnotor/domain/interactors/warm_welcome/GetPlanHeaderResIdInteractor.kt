/*
 * Maps the user's branch string to the string resource for the warm-welcome plan title, and throws
 * when no user is stored.
 */
package com.elnotor.domain.interactors.warm_welcome

import com.elnotor.domain.interactors.user.GetUserInteractor
import elnotor.workout.home.gym.abs.loseweight.R

class GetPlanHeaderResIdInteractor(
    private val getUserInteractor: GetUserInteractor
) {

    suspend operator fun invoke(): Int {

        val user = getUserInteractor() ?: throw RuntimeException("user must not be null")

        val branch = user.w2aBranch ?: return R.string.warm_welcome_title_general
        // Checks run top down by substring, so the first match wins: a branch containing both
        // "chair" and "gen" gets the chair title, and null or unmatched branches get the general
        // title.
        val resId: Int = when {
            branch.contains("chair") -> R.string.warm_welcome_title_chair
            branch.contains("calisthenics") -> R.string.warm_welcome_title_callistenics
            branch.contains("wmncls") -> R.string.warm_welcome_title_callistenics
            branch.contains("wmn_mp") -> R.string.warm_welcome_title_menopause
            branch.contains("wmnmp") -> R.string.warm_welcome_title_menopause
            branch.contains("gen") -> R.string.warm_welcome_title_general_strength
            else -> R.string.warm_welcome_title_general
        }
        return resId
    }
}
