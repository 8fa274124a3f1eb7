/*
 * Pairs each welcome screen title option with a lowercase string key and the string resource
 * holding its text.
 */
package com.elnotor.ui.onboarding.welcome

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class ScreenTitleWelcomeType(
    val key: String,
    @StringRes
    val resId: Int
) {
    GREAT(
        key = "great",
        resId = R.string.ob_welcome_screen_title_pref_great
    ),

    WELCOME(
        key = "welcome",
        resId = R.string.ob_welcome_screen_title_pref_welcome
    );

    /**
     * An empty companion, which gives companion extension functions a receiver on this type.
     */
    companion object
}
