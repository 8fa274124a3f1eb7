package tech.torravel.fitapps_analytics.data.providers

/** Wraps the failure of an advertising id lookup for the logger. */
class AdvertisingIdException(message: String, cause: Throwable) : Exception(message, cause)
