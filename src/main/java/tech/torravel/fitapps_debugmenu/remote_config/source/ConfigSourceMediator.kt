/*
 * Implements RemoteConfigSource, so any caller holding that interface can request the raw config
 * JSON here.
 */
package tech.torravel.fitapps_debugmenu.remote_config.source

import kotlinx.serialization.json.JsonObject

class ConfigSourceMediator : RemoteConfigSource {
    override suspend fun getRawJson(): JsonObject {
        throw NullPointerException()
    }
}
