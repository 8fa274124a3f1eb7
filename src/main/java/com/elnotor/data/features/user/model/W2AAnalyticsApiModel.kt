/*
 * Describes the wire form of the same three analytics values, for use with kotlinx.serialization.
 */
package com.elnotor.data.features.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class W2AAnalyticsApiModel(
    @SerialName("w2a_branch")
    val w2aBranch: String?,
    @SerialName("w2a_test_name")
    val w2aTestName: String?,
    @SerialName("w2a_ab_test_name")
    val w2aAbTestName: String?,
)
