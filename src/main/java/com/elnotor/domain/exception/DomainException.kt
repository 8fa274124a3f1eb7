/*
 * Abstract base for domain errors, forwarding optional message and cause.
 */
package com.elnotor.domain.exception

abstract class DomainException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
