/*
 * Sealed set of one-shot effects, each naming a screen to open, a URL to show or a subscription
 * error to report; because it is sealed, a when over it can cover every case.
 */
package com.elnotor.ui.settings

import com.elnotor.domain.model.enums.Platform

sealed interface UiEffect {
    /**
     * The subscription flag travels inside the effect, so whoever opens personal details reads it
     * from here.
     */
    data class OpenPersonalDetails(val hasWebSubscription: Boolean) : UiEffect
    data object OpenGuidesPayment : UiEffect
    data class OpenFaq(val platform: Platform) : UiEffect
    data object OpenContactUs : UiEffect
    data class OpenProfile(val hasWebSubscription: Boolean) : UiEffect
    data class OpenUrl(val url: String) : UiEffect
    data object OpenPlanSettings : UiEffect
    data object OpenMealSettings : UiEffect
    data object OpenTrainingSettings : UiEffect
    data object OpenReminders : UiEffect
    data object OpenAudioSettings : UiEffect
    data object OpenLegalSettings : UiEffect
    data object OpenGuidesList : UiEffect
    data object ShowSubscriptionError : UiEffect
}
