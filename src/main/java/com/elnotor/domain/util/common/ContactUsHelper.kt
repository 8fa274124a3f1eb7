package com.elnotor.domain.util.common

import java.util.Locale

object ContactUsHelper {
    /**
     * The support page's own language; device locales it does not offer fall back to it.
     */
    val defaultLocale: Locale = Locale.US
}
