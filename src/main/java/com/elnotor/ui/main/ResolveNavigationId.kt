package com.elnotor.ui.main

import com.elnotor.domain.model.user.User
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.onboarding.toNavigationId
import tech.torravel.fitapps_billing.ui.PaymentHelper

// Payment screen of the onboarding flow, or null when the user already has access
internal suspend fun resolveNavigationId(
    user: User,
    currentSubState: Boolean,
    testaniaFlow: TestaniaFlow,
    products: PaymentHelper.Products,
    currentSource: SourceScreen
): Int? {
    // Null when the flow has no screens or none is a payment screen.
    val flowNavigationId = testaniaFlow.screens
        ?.firstOrNull { it.isPayment }
        ?.toNavigationId()
    // Either flag alone skips the payment screen, so null is returned.
    val subscribed = currentSubState || user.isPaid
    return if (subscribed) null
    else flowNavigationId
}
