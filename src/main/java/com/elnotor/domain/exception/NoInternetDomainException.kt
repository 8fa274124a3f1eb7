/*
 * Concrete DomainException for connectivity loss, with optional message and cause.
 */
package com.elnotor.domain.exception

class NoInternetDomainException(
    message: String? = null,
    cause: Throwable? = null,
) : DomainException(message, cause)
