package com.elnotor.domain.interactors.billing

/**
 * The purchases belong to another user account.
 */
class ConflictUserValidationException : PurchaseValidationException("purchases belong to another user")
