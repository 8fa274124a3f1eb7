package tech.torravel.fitapps_billing.billing_manager.models.exceptions

/**
 * Common parent of the billing manager's failures, so callers can catch them together.
 */
open class BaseBillingException(message: String? = null) : Exception(message)
