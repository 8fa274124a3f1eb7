/*
 * Builds a contact-us link by appending the current user's details, the device, the app version
 * and a supported locale to the given url as query parameters. User fields come from
 * GetUserInteractor and become empty strings when there is no user.
 */
package com.elnotor.domain.interactors.user

import android.net.Uri
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.helpers.BuildConfigHelper
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.util.common.ContactUsHelper
import java.util.Locale

/**
 * Appends the user's contact details and device info as query parameters to the given url.
 */
@StabilityInferred(parameters = 0)
class GetFormedContactUsUrlInteractor(
    private val getUserInteractor: GetUserInteractor
) {
    /**
     * The parameters are appended to any query the url already has. Values are passed to
     * appendQueryParameter unencoded, so it does the encoding.
     */
    suspend fun invoke(url: String): String {
        // A null result is allowed, so every user-derived value below has a fallback rather than
        // failing.
        val userSettings = getUserInteractor()
        val queryParams = mapOf(
            "email" to userSettings?.email.orEmpty(),
            "name" to userSettings?.name.orEmpty(),
            "payment_platform" to userSettings?.platform?.key.orEmpty(),
            "os_version" to "ANDROID ${Build.VERSION.RELEASE}",
            "app_version" to BuildConfigHelper.appVersion,
            "user_id" to userSettings?.id?.toString().orEmpty(),
            "model" to Build.MODEL,
            // Unsupported device locales fall back to the default locale
            "locale" to (Locale.getDefault().takeIf {
                // Membership uses Locale equality, so language and country must both match. For
                // example, pt_BR is kept and sent as "pt-BR".
                it in setOf(
                    ContactUsHelper.defaultLocale,
                    Locale("uk", "UA"),
                    Locale("es", "ES"),
                    Locale.FRANCE,
                    Locale("pt", "BR"),
                    Locale.ITALY,
                    Locale.GERMANY,
                    Locale.KOREA,
                    Locale.JAPAN,
                    Locale.CHINA,
                    Locale.TAIWAN
                )
            } ?: ContactUsHelper.defaultLocale).toString().replace("_", "-"),
            "source" to "app-android",
            "gender" to (userSettings?.gender ?: Gender.MALE).apiKey
        )
        // The map keeps insertion order, so parameters appear in the order listed above.
        return Uri.parse(url).buildUpon().apply {
            queryParams.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().toString()
    }
}
