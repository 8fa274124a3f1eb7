/*
 * Concrete DomainException adding no fields beyond optional message and cause.
 */
package com.elnotor.domain.exception

class UnknownDomainException(
    message: String? = null,
    cause: Throwable? = null,
) : DomainException(message, cause)
