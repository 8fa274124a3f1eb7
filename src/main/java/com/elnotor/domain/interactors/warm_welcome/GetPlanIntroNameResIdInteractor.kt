/*
 * Maps the user's branch string to the warm-welcome intro text resource, using the same order of
 * substring checks as the title lookup; a missing user throws.
 */
package com.elnotor.domain.interactors.warm_welcome

import com.elnotor.domain.interactors.user.GetUserInteractor
import elnotor.workout.home.gym.abs.loseweight.R

class GetPlanIntroNameResIdInteractor(
    private val getUserInteractor: GetUserInteractor,
) {
    suspend operator fun invoke(): Int {
        val user = getUserInteractor() ?: throw RuntimeException("user must not be null")
        val branch = user.w2aBranch ?: return R.string.warm_welcome_intro_text_3_general
        // Both spellings of each women's branch share one text, e.g. "wmncls" and "calisthenics"
        // both give the calisthenics text; "gen" is checked last, so it applies only when no
        // earlier key matches.
        val resId: Int = when {
            branch.contains("chair") -> R.string.warm_welcome_intro_text_3_chair
            branch.contains("calisthenics") -> R.string.warm_welcome_intro_text_3_callistenics
            branch.contains("wmncls") -> R.string.warm_welcome_intro_text_3_callistenics
            branch.contains("wmn_mp") -> R.string.warm_welcome_intro_text_menopause
            branch.contains("wmnmp") -> R.string.warm_welcome_intro_text_menopause
            branch.contains("gen") -> R.string.warm_welcome_intro_text_general_strength
            else -> R.string.warm_welcome_intro_text_3_general
        }
        return resId
    }
}
