/*
 * Holds the injected freemium unlock remote config and analytics tracker, and the promo fragment
 * sends its screen-load event through this tracker.
 */
package com.elnotor.ui.payment.payment_screens.unlock.promo_1

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class UnlockPromo1ViewModel @Inject constructor(
    val unlockRemoteConfig: FreemiumUnlockRemoteConfig,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel()
