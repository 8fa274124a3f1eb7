/*
 * Serializable subscription model holding only an integer id from "id".
 */
package com.elnotor.data.features.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserSubscription(
    @SerialName("id")
    val id: Int
)
