/*
 * Holds the target part of LegalPoliciesConfig, decoded from the created_on and is_paid keys and
 * parcelable with it.
 */
package com.elnotor.domain.model.remote_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Target(
    @SerialName("created_on") val createdOn: List<String>,
    @SerialName("is_paid") val isPaid: Boolean
) : Parcelable
