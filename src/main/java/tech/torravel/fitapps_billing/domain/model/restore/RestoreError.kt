package tech.torravel.fitapps_billing.domain.model.restore

enum class RestoreError {
    /** The store has no purchases to restore. */
    NO_PURCHASES,

    /** The purchases belong to another user (HTTP 409). */
    USER_CONFLICT,
    OTHER,
}
