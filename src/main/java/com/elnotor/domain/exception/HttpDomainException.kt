/*
 * Domain error for a failed HTTP response, giving status code, optional error code, message and
 * request id; data is a mutable, untyped slot set after construction.
 */
package com.elnotor.domain.exception

class HttpDomainException(
    val statusCode: Int,
    val errorCode: String?,
    val errorMessage: String?,
    val requestId: String?,
    message: String? = null,
    cause: Throwable? = null,
) : DomainException(message, cause) {

    var data: Any? = null
}
