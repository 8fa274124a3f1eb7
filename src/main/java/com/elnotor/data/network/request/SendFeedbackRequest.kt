/*
 * Serializable request body that wraps the feedback message in a single text field.
 */
package com.elnotor.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class SendFeedbackRequest(
    val text: String
)
