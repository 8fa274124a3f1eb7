/*
 * Pairs a type string with an untyped key-value data map read from JSON.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

data class FillInfo (
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: Map<String,Any>
) {
    /**
     * Empty, so extensions can target FillInfo.Companion.
     */
    companion object
}
