package tech.torravel.fitapps_billing.domain.model.product

/**
 * Describes the details about the validation of the list of products.
 *
 * @param validSubscriptionIds ids of the valid subscriptions.
 * @param validInAppProductIds ids of the valid in-app products.
 * @param isValid the validation flag.
 */
data class ProductValidationResult(
    val validSubscriptionIds: Set<*>,
    val validInAppProductIds: Set<*>,
    val isValid: Boolean,
)
