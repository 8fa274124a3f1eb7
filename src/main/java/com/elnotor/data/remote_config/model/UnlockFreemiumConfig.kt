/*
 * Holds a remote-config payload that Gson reads by the serialized names. It describes an unlock
 * flow by id, version and per-screen products, and it is Parcelable so it can be passed between
 * Android components.
 */
package com.elnotor.data.remote_config.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockFreemiumConfig(
    @SerializedName("flow_id")
    val flowId: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("products")
    val products: List<Product>,
    ): Parcelable {
        @Parcelize
        data class Product(
            @SerializedName("screen_id")
            val screenId: String,
            @SerializedName("product_id_crossed")
            val productIdCrossed: String?,
            @SerializedName("product_id_actual")
            val productIdActual: String,
        ) : Parcelable
    }
