package tech.torravel.fitapps_billing.billing_manager.models.exceptions

/**
 * The billing client could not connect: a lost connection (no code) or a setup error.
 */
class ConnectBillingException(
    val responseCode: Int? = null,
    val errorMessage: String? = null,
) : BaseBillingException("Billing connection failed. Response code: $responseCode, message: $errorMessage")
