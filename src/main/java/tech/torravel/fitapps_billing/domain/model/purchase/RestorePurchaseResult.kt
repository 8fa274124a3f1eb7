/*
 * Pairs the outcome of a restore request with the purchases it returned.
 */
package tech.torravel.fitapps_billing.domain.model.purchase

import tech.torravel.fitapps_core.data.DataResult

data class RestorePurchaseResult(
    val result: DataResult<*>,
    val purchases: List<Purchase>
)
