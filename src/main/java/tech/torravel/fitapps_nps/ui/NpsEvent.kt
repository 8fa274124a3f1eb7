/*
 * Lists the MVI events the NPS screen handles: an init signal, updates that each carry one new
 * field value, and a send request.
 */
package tech.torravel.fitapps_nps.ui

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class NpsEvent : MviEvent {
    object OnInit : NpsEvent()
    data class PeriodUpdated(
        val period: Int,
    ) : NpsEvent()

    data class SkipEmailParamUpdated(
        val needToSkipEmail: Boolean,
    ) : NpsEvent()

    /**
     * Omitted, consent defaults to false.
     */
    data class ConsentReceivedChanged(
        val consentReceived: Boolean = false,
    ) : NpsEvent()

    /**
     * Omitting the argument yields a rating of zero.
     */
    data class RatingChanged(
        val rating: Int = 0,
    ) : NpsEvent()

    data class TagsUpdated(
        val tags: List<String>,
    ) : NpsEvent()

    data class FeedbackEmailChanged(
        val email: String,
    ) : NpsEvent()

    data class FeedbackTextChanged(
        val text: String,
    ) : NpsEvent()

    data class SceneUpdated(
        val scene: Scene,
    ) : NpsEvent()

    data class CurrentActiveDayUpdated(
        val activeDay: Int,
    ) : NpsEvent()

    /**
     * A plain class, so two clicks never compare equal.
     */
    class OnSendFeedbackClicked : NpsEvent()
}
