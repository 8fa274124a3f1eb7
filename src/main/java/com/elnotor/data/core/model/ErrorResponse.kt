package com.elnotor.data.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "error_code" maps to errorCode; both fields may be null.
 */
@Serializable
data class ErrorResponse(val error: String?, @SerialName("error_code") val errorCode: Int?)
