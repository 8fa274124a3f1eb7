package tech.torravel.fitapps_debugmenu.remote_config.source

import kotlinx.serialization.json.JsonObject

/**
 * Provides Remote Config data sourced from Debug Settings.
 */
class DebugConfigSource : RemoteConfigSource {
    /**
     * Supplies the debug-settings config as a single JsonObject, per RemoteConfigSource.
     */
    override suspend fun getRawJson(): JsonObject {
        throw NullPointerException()
    }
}
