/*
 * Holds one exercise tip from JSON; only name is public, while position and audioUrl stay private.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

class TipApiModel(
    @SerializedName("position")
    private val position: Int,
    @SerializedName("audio_url")
    private val audioUrl: String,
    @SerializedName("name")
    val name: String,
)
