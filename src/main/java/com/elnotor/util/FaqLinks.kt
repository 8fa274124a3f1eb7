package com.elnotor.util

import java.util.Locale

/**
 * The help centre is localized by path ("/de/...", "/pt-br/..."); languages it does not have
 * fall back to English.
 */
object FaqLinks {

    private val supportedLanguages = setOf("en", "de", "es", "fr", "it", "ja", "ko", "pl", "tr", "uk")
    private val regionalLanguages = mapOf("pt" to "pt-br", "zh" to "zh-tw")

    fun getLocalePath(locale: Locale = Locale.getDefault()): String {
        val language = locale.language.lowercase(Locale.ROOT)
        return regionalLanguages[language]
            ?: language.takeIf { it in supportedLanguages }
            ?: "en"
    }
}
