/*
 * Registers a push-channel contact with Reteno and attaches profile fields: paid status, AppsFlyer
 * id, device language, country, platform, units and a random A/B bucket. The one-argument invoke
 * infers units from the device locale and delegates to the full invoke with isPaid set to false.
 * The full invoke builds the field list, calls createContact, and stores the A/B bucket in
 * preferences only after that call returns. There is no try/catch here, so a failing createContact
 * propagates to the caller and the bucket is not saved.
 */
package com.elnotor.domain.interactors.reteno

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import com.elnotor.domain.model.enums.Platform
import com.elnotor.domain.model.reteno.RetenoFieldType
import com.elnotor.domain.prefsmanagers.PrefsManager
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_core.extention.IMPERIAL_COUNTRIES
import tech.torravel.fitapps_core_android.data_store.save
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.Channel
import tech.torravel.fitapps_reteno.client.model.Field
import tech.torravel.fitapps_userfields.model.Units

class CreateRetenoContractInteractor @Inject constructor(
    private val retenoClient: RetenoClient,
    private val prefsManager: PrefsManager,
    private val analyticsManager: AnalyticsManager,
) {

    suspend operator fun invoke(
        externalId: String,
        units: Units,
        isPaid: Boolean,
    ) {
        // Random.nextInt(10) yields 0 to 9 inclusive. The same value is both sent to Reteno and
        // persisted locally, so the two agree.
        val abControl = Random.nextInt(10)

        val channel = Channel.Push(externalId = externalId)
        val fields = listOf(
            Field(RetenoFieldType.IS_PAID, "$isPaid"),
            Field(RetenoFieldType.APPSFLYER_ID, analyticsManager.appsflyerAnalytics.getAppsFlyerUid()),
            Field(RetenoFieldType.LANG, Locale.getDefault().language),
            Field(RetenoFieldType.PLATFORM, Platform.ANDROID.key),
            Field(RetenoFieldType.COUNTRY, Locale.getDefault().country),
            Field(RetenoFieldType.UNITS, units.key),
            Field(RetenoFieldType.AB_CONTROL, "$abControl"),
            Field(RetenoFieldType.WEIGHT_UNITS, if (units == Units.METRIC) "kg" else "lbs"),
            Field(RetenoFieldType.HEIGHT_UNITS, if (units == Units.METRIC) "cm" else "inch"),
        )

        retenoClient.createContact(
            retenoChannel = channel,
            contacts = emptyList(),
            fields = fields
        )
        // This runs only after createContact succeeds, so a thrown error leaves the previously
        // stored bucket unchanged.
        prefsManager.abControl.save(abControl)
    }

    suspend operator fun invoke(externalId: String) {
        val units = when {
            // On API 28 and above, ICU's measurement system decides the units. Only SI counts as
            // metric, so both the US and UK systems give IMPERIAL.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val uLocale = ULocale.forLocale(Locale.getDefault())
                val measurementSystem = LocaleData.getMeasurementSystem(uLocale)
                if (measurementSystem == LocaleData.MeasurementSystem.SI) Units.METRIC else Units.IMPERIAL
            }
            else -> {
                // Older devices instead look up the country code. Uppercasing with Locale.ROOT
                // avoids locale-specific case rules when matching entries in IMPERIAL_COUNTRIES.
                val country = Locale.getDefault().country.uppercase(Locale.ROOT)
                if (country in IMPERIAL_COUNTRIES) Units.IMPERIAL else Units.METRIC
            }
        }

        invoke(
            externalId = externalId,
            units = units,
            isPaid = false,
        )
    }
}
