package com.elnotor.domain.interactors.billing

/**
 * Any other failure while validating purchases.
 */
class OtherValidationException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
