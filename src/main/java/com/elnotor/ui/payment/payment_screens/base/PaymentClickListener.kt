/*
 * Handles the restore, back and skip buttons of a payment fragment. Each click sends an analytics
 * event and then restores purchases, pops the back stack or calls onPaymentPrepared. The type
 * given at construction picks which.
 */
package com.elnotor.ui.payment.payment_screens.base

import android.view.View
import androidx.navigation.fragment.findNavController

class PaymentClickListener(
    private val fragment: PaymentFragment<*>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            TYPE_ANY_RESTORE -> {
                fragment.analyticsTracker.sendEvent(
                    "unlock_any__screen__restore__click",
                    fragment.analyticsParams
                )
                fragment.billingViewModel.restorePurchases()
            }

            TYPE_ANY_BACK -> {
                fragment.analyticsTracker.sendEvent(
                    "unlock_any__back__click",
                    fragment.getExtraAnalyticsParams()
                )
                fragment.findNavController().popBackStack()
            }

            // Any other type is the skip action
            else -> {
                fragment.analyticsTracker.sendEvent(
                    "unlock_any__screen__skip__click",
                    fragment.analyticsParams
                )
                fragment.onPaymentPrepared()
            }
        }
    }

    /**
     * Only restore and back have constants. Any other int, such as 2 or -1, makes the listener act
     * as a skip button.
     */
    companion object {
        const val TYPE_ANY_RESTORE = 0
        const val TYPE_ANY_BACK = 1
    }
}
