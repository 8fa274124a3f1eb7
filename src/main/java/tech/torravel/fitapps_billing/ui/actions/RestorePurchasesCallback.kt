/*
 * Callbacks for a restore's outcome: the restored store purchases, or the kind of error that
 * stopped it.
 */
package tech.torravel.fitapps_billing.ui.actions

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError

interface RestorePurchasesCallback {
    fun onPurchasesRestored(purchases: List<Purchase>)

    fun onRestoreError(restoreError: RestoreError)
}
