/*
 * Pairs each welcome screen title prefix with a string key and a string resource. The empty
 * companion object lets extension functions be declared on its Companion.
 */
package com.elnotor.domain.model.onboarding.welcome

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class ScreenTitleWelcomeType(
    val key: String,
    @StringRes val resId: Int,
) {
    GREAT(
        key = "great",
        resId = R.string.ob_welcome_screen_title_pref_great
    ),
    WELCOME(
        key = "welcome",
        resId = R.string.ob_welcome_screen_title_pref_welcome
    );

    companion object
}
