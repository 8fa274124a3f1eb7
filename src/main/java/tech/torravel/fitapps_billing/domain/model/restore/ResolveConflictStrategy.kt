package tech.torravel.fitapps_billing.domain.model.restore

/**
 * How to settle purchases that the subscription manager holds for another user.
 */
enum class ResolveConflictStrategy {
    /** Move the purchases back to the user who made them. */
    RESTORE_OLD_USER,

    /** Keep the purchases with the current user. */
    USE_CURRENT_USER,
}
