/*
 * Exception whose message lists the failed load's result code, product type, requested ids and
 * debug text, while the ids also stay readable through productIds.
 */
package tech.torravel.fitapps_billing.billing_manager.models.exceptions

class LoadProductsException(resultCode: Int, type: String, debugMessage: String, val productIds: Set<*>) : BaseBillingException("""
    Loading billing products finished with the result code: $resultCode.
    ProductType: $type
    Products ids: $productIds
    Debug message: $debugMessage
""".trimIndent())
