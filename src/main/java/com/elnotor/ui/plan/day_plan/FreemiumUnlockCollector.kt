/*
 * Turns each unlock config into a navigation to the unlock promo screen, passing the config
 * JSON-encoded inside FreemiumUnlock1Promo1Args under a bundle key, then records through the
 * day-plan view model that the promo was shown.
 */
package com.elnotor.ui.plan.day_plan

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.serialization.AppJson
import com.elnotor.ui.payment.payment_screens.unlock.promo_1.FreemiumUnlock1Promo1Args
import com.elnotor.util.extention.safeNavigate
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import elnotor.workout.home.gym.abs.loseweight.R

internal class FreemiumUnlockCollector(private val fragment: DayPlanFragment) :
    FlowCollector<UnlockFreemiumConfig> {

    override suspend fun emit(value: UnlockFreemiumConfig) {
        // Checks for cancellation first, so a cancelled collection starts no navigation.
        currentCoroutineContext().ensureActive()
        // The args go across as a string encoded with AppJson, so the destination has to decode
        // them with the same serializer.
        fragment.findNavController().safeNavigate(
            destinationId = R.id.action_global_unlock_promo_1,
            args = bundleOf(
                "arg_freemium_unlock1_promo1" to AppJson.encodeToString(
                    FreemiumUnlock1Promo1Args.serializer(),
                    FreemiumUnlock1Promo1Args(value),
                ),
            ),
        )
        // Remember that the unlock promo has been shown, even though the navigation ends this view's scope
        withContext(NonCancellable) { fragment.dayPlanViewModel.setPromoAlreadyShownInteractor() }
    }
}
