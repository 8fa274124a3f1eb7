/*
 * Function form of the feature hand-off: each call submits the given list to the activity's
 * billing view model, with no cancellation check.
 */
package com.elnotor.ui.onboarding

internal class BillingFeaturesSubmitter(public val activity: OnBoardingActivity) : kotlin.jvm.functions.Function1<kotlin.collections.List<*>, kotlin.Unit> {

    public override operator fun invoke(it: kotlin.collections.List<*>): kotlin.Unit {
        @Suppress("UNCHECKED_CAST")
        activity.billingViewModel.submitFeatures(it as List<tech.torravel.fitapps_billing.ui.Feature>)
    }
}
