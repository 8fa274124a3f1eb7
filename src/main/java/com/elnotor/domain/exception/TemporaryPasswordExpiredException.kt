/*
 * Unchecked exception whose message must be passed but may be null.
 */
package com.elnotor.domain.exception

class TemporaryPasswordExpiredException(
    message: String?,
) : RuntimeException(message)
