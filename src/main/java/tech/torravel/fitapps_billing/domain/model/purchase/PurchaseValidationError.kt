package tech.torravel.fitapps_billing.domain.model.purchase

enum class PurchaseValidationError {
    /** The purchases belong to another user (HTTP 409). */
    USER_CONFLICT,

    /** The server could not validate yet (HTTP 503). */
    VALIDATION_DELAY,
    OTHER,
}
