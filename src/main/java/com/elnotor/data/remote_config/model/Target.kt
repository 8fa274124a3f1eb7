/*
 * Holds the target block nested inside LegalPoliciesConfig, mapped by Gson from snake_case JSON
 * keys and made Parcelable by Parcelize.
 */
package com.elnotor.data.remote_config.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Target(
    @SerializedName("created_on") val createdOn: List<String>,
    @SerializedName("payment_platform") val paymentPlatform: List<String>,
    @SerializedName("is_paid") val isPaid: Boolean,
): Parcelable
