package tech.torravel.fitapps_billing.domain.model.purchase

/**
 * Outcome of sending purchases to the subscription manager for validation.
 */
sealed class PurchaseValidationResult {
    data object Success : PurchaseValidationResult()

    /**
     * @param message the server's error description
     * @param error what kind of failure it was
     * @param code the HTTP status
     */
    data class Failure(
        val message: String?,
        val error: PurchaseValidationError,
        val code: Int,
    ) : PurchaseValidationResult()
}
