/*
 * Supplies the billing UI classes: a payment helper over the billing manager and subscription
 * client, a view model factory over that helper, and two interactors. None of these providers is
 * scoped, so each injection builds a new object. The billing manager and subscription client they
 * receive are singletons.
 */
package com.elnotor.di.billing

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing.ui.PaymentHelper

/**
 * The billing library's view model and interactors, over the app's billing manager and
 * subscription manager client (DataSourceModule).
 */
@Module
@InstallIn(SingletonComponent::class)
object BillingViewModelsModule {

    @Provides
    fun providePaymentHelper(billingManager: BillingManager, smClient: SubscriptionManagerClient): PaymentHelper =
        PaymentHelper(billingManager, smClient)

    /**
     * The helper is requested from Dagger, so every factory gets a fresh helper built by
     * providePaymentHelper.
     */
    @Provides
    fun provideBillingViewModelFactory(paymentHelper: PaymentHelper): BillingViewModel.Factory =
        BillingViewModel.Factory(paymentHelper)

    @Provides
    fun provideGetBillingCurrencyCodeInteractor(billingManager: BillingManager): GetBillingCurrencyCodeInteractor =
        GetBillingCurrencyCodeInteractor(billingManager)

    @Provides
    fun provideValidateBillingProductsInteractor(
        billingManager: BillingManager,
        smClient: SubscriptionManagerClient,
    ): ValidateBillingProductsInteractor = ValidateBillingProductsInteractor(billingManager, smClient)
}
