/*
 * Pairs each way of opening the guides screen with its next navigation action and its analytics
 * source value.
 */
package com.elnotor.ui.payment.guides.common

import elnotor.workout.home.gym.abs.loseweight.R

enum class GuideOpenType(val guideNextScreen: Int, val analyticsParam: String) {
    OB(R.id.action_guides_to_guides_email, analyticsParam = "onboarding"),
    IN_APP(R.id.action_guides_to_guides_list, analyticsParam = "settings"),
}
