package com.elnotor.util.common

/**
 * The outcome of sending an email address: accepted, or rejected for [EmailInvalid.error].
 */
sealed interface EmailValidationResult {
    data object EmailValid : EmailValidationResult

    data class EmailInvalid(val error: EmailErrorTypes) : EmailValidationResult {
        val errorType: EmailErrorTypes get() = error
    }
}
