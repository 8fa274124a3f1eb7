package com.elnotor.domain.model.user

/**
 * Carries the params a purchase's analytics event is sent with: a user's AppsFlyer groups
 * (gender, age group, BMI group), or a paywall screen that hands on those of its user.
 */
interface PaymentAnalyticsParams {
    val appsFlyerParams: Map<String, Any?> get() = emptyMap()
    val analyticsParams: Map<String, Any?> get() = emptyMap()

    fun getPaymentAnalyticsParams(): Map<String, Any?> = appsFlyerParams + analyticsParams
}
