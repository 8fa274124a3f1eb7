package com.elnotor.domain.interactors.billing

/**
 * A purchase validation failure that the backend reported for the purchases themselves.
 */
open class PurchaseValidationException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
