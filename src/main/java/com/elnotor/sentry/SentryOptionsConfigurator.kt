package com.elnotor.sentry

import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions

/**
 * Global Sentry configuration
 */
class SentryOptionsConfigurator(
    private val sendEvents: Boolean
) : Sentry.OptionsConfiguration<SentryAndroidOptions>, SentryOptions.BeforeSendCallback {

    /**
     * Returning null drops the event, so nothing is sent while the flag is off.
     */
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? {
        return if (sendEvents) event else null
    }

    override fun configure(options: SentryAndroidOptions) {
        with(options) {
            dsn = "YOUR_SENTRY_DSN"
            // Yields "production".
            environment = Environment.Production.name.lowercase()
            isDebug = false
            // Disable sending screenshot attachments
            isAttachScreenshot = false
            // Disable NDK
            isEnableNdk = false
            // Don't send the list of loaded modules
            isSendModules = false
            // Events are dropped here when the feature flag is off
            beforeSend = SentryOptionsConfigurator(sendEvents = sendEvents)
        }
    }
}
