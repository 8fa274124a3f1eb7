/*
 * Handles the guides screen's buttons. The listener's index picks the action: 0 closes the screen,
 * and any other index goes on to purchase. Each click logs an analytics event first and then acts
 * through the fragment's members.
 */
package com.elnotor.ui.payment.guides

import android.view.View
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.payment.guides.common.GuideOpenType

class GuidesButtonListener(
    val fragment: GuidesFragment,
    private val infoButtonOnClickListenerIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The index is fixed when the listener is built, so each instance serves a single button.
        when(infoButtonOnClickListenerIndex) {
            0 -> {
                fragment.analyticsTracker.sendEvent("ob_guides__close__click", null)

                // Onboarding marks this flow screen as passed, and in-app just goes back. Outside
                // OnBoardingActivity the safe cast yields null, so nothing happens.
                when (fragment.getGuideOpenType()) {
                    GuideOpenType.OB -> (fragment.activity as? OnBoardingActivity)?.onBoardingViewModel?.flowScreenPassed(
                        fragment.flowScreenIndex
                    )

                    GuideOpenType.IN_APP -> fragment.activity?.onBackPressed()
                    else -> {}
                }
            }
            else -> {
                // The source comes from the open type, so OB sends "onboarding". The applied
                // product id is null when the products are not loaded or the in-app list is empty,
                // because minByOrNull returns null.
                fragment.analyticsTracker.sendEvent(
                    "ob_guides__continue__click",
                    mapOf("source" to fragment.getGuideOpenType().analyticsParam)
                )
                // Cheapest in-app product
                fragment.applySelectedProductId(
                    fragment.billingViewModel.products.value?.inAppProducts?.minByOrNull { it.price }?.productId
                )
            }
        }
    }
}
