/*
 * Decodes an update reply into a single message string using kotlinx.serialization.
 */
package com.elnotor.data.features.plan_settings.model

import kotlinx.serialization.Serializable

@Serializable
data class PlanSettingUpdateResponse(
    val message: String
)
