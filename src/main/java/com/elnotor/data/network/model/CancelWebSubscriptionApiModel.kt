/*
 * Gson-mapped response that holds one URL string for cancelling a web subscription.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

data class CancelWebSubscriptionApiModel(
    @SerializedName("url") val url: String,
)
