/*
 * Turns the notification payload carried on an opened-push Intent into a promotion screen emitted
 * on screenFlow. The JSON extra is decoded, a push_open analytics event is tracked, and the screen
 * is then looked up first in the cached onboarding flow and, failing that, fetched from Testania
 * and mapped to ScreenData. All of this after the extra check runs inside a coroutine started by
 * launch.
 */
package com.elnotor.ui.promotion

import android.content.Intent
import com.elnotor.core_analytics.reteno.model.PushType
import com.elnotor.core_analytics.reteno.model.RetenoPushData
import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor
import com.elnotor.domain.interactors.testania.mapper.TestaniaFlowMapper
import com.elnotor.domain.testania.ScreenData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_testania.client.Testania

@HiltViewModel
class PromotionViewModel @Inject constructor(
    private val testania: Testania,
    private val getOnBoardingFlowInteractor: GetOnBoardingFlowInteractor,
    private val testaniaFlowMapper: TestaniaFlowMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    
    /**
     * With no replay, a screen emitted while nothing collects is lost; the one-slot buffer lets
     * tryEmit pass one screen to a slow collector without suspending.
     */
    private val mutableScreenFlow = MutableSharedFlow<ScreenData>(extraBufferCapacity = 1)
    val screenFlow: SharedFlow<ScreenData> = mutableScreenFlow.asSharedFlow()

    fun handleIntentOnOpenPush(intent: Intent) {
        // Without the extra, no coroutine is started.
        val retenoData = intent.getStringExtra("arg_notification_data") ?: return
        launch {
            // A malformed payload makes this call throw.
            val retenoPushData = Json.decodeFromString<RetenoPushData>(retenoData)
            // Only pushes of type UNKNOWN continue; for any other type, the extra stays on the
            // intent.
            if (retenoPushData.pushType != PushType.UNKNOWN) return@launch
            // Removing the extra makes a second call with this same intent stop at the first
            // check, so the event is not tracked twice.
            intent.removeExtra("arg_notification_data")
            analyticsManager.trackProductEvent(
                "push_open",
                mapOf(
                    "push_campaign_id" to retenoPushData.pushCampaignId,
                    "utm_medium" to retenoPushData.utmMedium,
                    "utm_content" to retenoPushData.utmContent,
                    "utm_campaign" to retenoPushData.utmCampaign,
                    "utm_term" to retenoPushData.utmTerm,
                    "utm_source" to retenoPushData.utmSource,
                    "push_text" to retenoPushData.msg,
                    "appsFlyerID" to analyticsManager.appsflyerAnalytics.getAppsFlyerUid(),
                    "interactionId" to (retenoPushData.interactionId ?: ""),
                )
            )
            // Without a screen id, the event is still tracked but no screen is emitted.
            val screenId = retenoPushData.screenId ?: return@launch
            val version = retenoPushData.screenVersion
            // A cached screen matches only on both identifier and a non-null equal version, so a
            // push with a null version always skips the cache and fetches with version null.
            val existedScreen: ScreenData? = getOnBoardingFlowInteractor.invoke()
                ?.screens
                ?.firstOrNull { flow -> flow.screen.identifier == screenId && version != null && flow.version == version }
            if (existedScreen != null) {
                mutableScreenFlow.tryEmit(existedScreen)
                return@launch
            }
            // A null fetch result ends the coroutine with no emission.
            val result = testania.fetchFlow(
                identifier = screenId,
                version = version
            ) ?: return@launch
            val screenData = testaniaFlowMapper.toScreenData(result)
            mutableScreenFlow.tryEmit(screenData)
        }
    }
}
