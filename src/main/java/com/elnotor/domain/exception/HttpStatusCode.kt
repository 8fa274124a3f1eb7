package com.elnotor.domain.exception

/**
 * HTTP status codes that domain code tells apart, compared with HttpDomainException.statusCode.
 */
enum class HttpStatusCode(val value: Int) {
    Code400(400),
    Code401(401),
    Code403(403),
    Code404(404),
    Code409(409),
    Code500(500),
}
