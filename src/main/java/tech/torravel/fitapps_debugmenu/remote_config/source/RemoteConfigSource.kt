package tech.torravel.fitapps_debugmenu.remote_config.source

import kotlinx.serialization.json.JsonObject

/**
 * Source of the remote config JSON.
 */
public interface RemoteConfigSource {
    /**
     * A suspending call, so implementations can read storage or the network without blocking the
     * caller.
     */
    public suspend fun getRawJson(): JsonObject
}
