/*
 * Immutable MVI state for a feedback screen, holding the current scene, rating, message, email,
 * consent flag and feedback metadata.
 */
package tech.torravel.fitapps_nps.ui

import androidx.compose.runtime.Immutable
import tech.torravel.fitapps_arch.mvi.MviState
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType

@Immutable
data class NpsState(
    val currentScene: Scene,
    val appName: String,
    val userEmail: String,
    val needToSkipInputtingEmail: Boolean,
    val consentReceived: Boolean,
    val message: String,
    val email: String?,
    val rating: Int,
    val type: FeedbackType,
    val period: Int,
    val tags: List<String>?,
    val currentActiveDay: Int
) : MviState {
    /**
     * An empty companion lets other files add extension members to NpsState.
     */
    companion object
}
