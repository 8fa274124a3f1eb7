/*
 * Builds the legal policies model from remote config and decides whether the acceptance popup is
 * shown. invoke maps the config's consent key and gets needShowPopup from needShow, which combines
 * the stored acceptance date, the paid-flow state and the user's platform. Any failure is sent to
 * analytics and yields null. On first run, needShow stores the current UTC time as the acceptance
 * date.
 */
package com.elnotor.domain.interactors.policy

import com.elnotor.config.domain.config.LegalPoliciesRemoteConfig
import com.elnotor.config.domain.model.LegalPoliciesConfig
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import com.elnotor.domain.model.policies.ConsentType
import com.elnotor.domain.model.policies.LegalPolicies
import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.extention.dateTimeFormatter
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class GetLegalPoliciesConfigInteractor(
    private val legalPoliciesRemoteConfig: LegalPoliciesRemoteConfig,
    private val userInteractor: GetUserInteractor,
    private val setDateAcceptPoliciesInteractor: SetDateAcceptPoliciesInteractor,
    private val prefsManager: PrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val isUserPaidFlowInteractor: IsUserPaidFlowInteractor
) {
    suspend operator fun invoke(): LegalPolicies? = try {
        // !! throws on a null config, and the catch below turns that into null.
        val policiesConfig = legalPoliciesRemoteConfig.getConfig()!!
        // Only the three privacy/terms consents ask for acceptance. An unknown key leaves
        // consentType null.
        LegalPolicies(
            updatedAt = policiesConfig.updatedAt,
            consentType = ConsentType.values().find { it.key == policiesConfig.consentKey },
            highlightUrl = policiesConfig.highlightUrl,
            needShowAccept = policiesConfig.consentKey in arrayOf(
                ConsentType.PRIVACY_NOTICE_TERMS_OF_USE.key,
                ConsentType.PRIVACY_NOTICE.key,
                ConsentType.TERMS_OF_USE.key
            ),
            needShowPopup = needShow(policiesConfig)
        )
    } catch (throwable: Throwable) {
        analyticsTracker.sendEvent("legal_popup__failed", null)
        null
    }

    suspend fun needShow(config: LegalPoliciesConfig): Boolean {
        // With no user there is no popup, and no date is read or stored.
        val user = userInteractor() ?: return false
        val isPaidFlow = isUserPaidFlowInteractor.execute().first()
        val updateDate = prefsManager.dateAcceptPolicies.get()
        // Throws if updatedAt doesn't match dateTimeFormatter; the catch in invoke handles it.
        val updateDateRemote = LocalDateTime.parse(config.updatedAt, dateTimeFormatter)
        val isPolicyUpdated = if (updateDate == null) {
            // No acceptance date stored yet: remember the current moment and don't show
            setDateAcceptPoliciesInteractor(LocalDateTime.now(ZoneOffset.UTC))
            false
        } else {
            // A stored date on or before the remote update counts as outdated. For example, a date
            // stored one day before the remote date shows the popup, and equal dates show it too.
            updateDate <= updateDateRemote
        }
        // Platform names are lowercased before matching, so the config's platform list must hold
        // lowercase names.
        return isPolicyUpdated
                && isPaidFlow == config.target.paidFlow
                && user.platform.name.lowercase() in config.target.platforms
    }
}
