/*
 * Failure to consume a purchase, caught along with the other billing failures as
 * BaseBillingException.
 */
package tech.torravel.fitapps_billing.billing_manager.models.exceptions

class ConsumePurchaseException(message: String) : BaseBillingException(message)
