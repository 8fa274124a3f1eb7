/*
 * Drives the paid-state interactors from a hand-made SubscriptionManagerClient whose only working
 * call returns a settable flow of granted feature ids. GetUserFeaturesInteractor turns those ids
 * into UserFeature values, and both HasPaidFeaturesInteractor and IsUserPaidFlowInteractor read
 * that set.
 */
package com.elnotor.domain.settings.interactors

import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

/** The paid state comes only from the feature ids that the billing backend grants. */
class HasPaidFeaturesInteractorTest {
    /**
     * null means billing has not answered yet; the first test shows null and an empty set both
     * read as unpaid.
     */
    private val grantedIds = MutableStateFlow<Set<String>?>(null)

    /** The subscription manager as the interactors see it: only its feature stream is read. */
    private val client = Proxy.newProxyInstance(
        SubscriptionManagerClient::class.java.classLoader, arrayOf(SubscriptionManagerClient::class.java)
    ) { _, method, _ ->
        if (method.name == "observeSubscriptions") grantedIds else throw UnsupportedOperationException(method.name)
    } as SubscriptionManagerClient

    private val features = GetUserFeaturesInteractor(client)
    private val hasPaidFeatures = HasPaidFeaturesInteractor(features)

    @Test
    fun userIsUnpaidUntilTheBackendGrantsAPaidFeature() = runBlocking {
        assertFalse("no feature set yet", hasPaidFeatures())
        grantedIds.value = emptySet()
        assertFalse("empty feature set", hasPaidFeatures())
        // all_guides alone is not paid; adding meal_plan below is what makes the user paid.
        grantedIds.value = setOf("all_guides", "some_feature_this_app_does_not_know")
        assertFalse("guides alone and unknown ids are not paid", hasPaidFeatures())
        assertFalse(IsUserPaidFlowInteractor(features)().first())

        grantedIds.value = setOf("all_guides", "meal_plan")
        assertTrue(hasPaidFeatures())
        assertTrue(IsUserPaidFlowInteractor(features)().first())
    }

    @Test
    fun unknownIdsAreDroppedFromTheFeatureSet() = runBlocking {
        // The set literal already merges the duplicate, so only the unknown id is left for the
        // interactor to drop, leaving MAIN_PLAN.
        grantedIds.value = setOf("main_plan", "unknown", "main_plan")
        assertEquals(setOf(com.elnotor.domain.model.user.UserFeature.MAIN_PLAN), features().first())
    }
}
