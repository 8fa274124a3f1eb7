package tech.torravel.fitapps_debugmenu.remote_config

import kotlinx.serialization.json.JsonObject

/**
 * Lambda function class created by `DebugRemoteConfigController.updateValueByDeepKey`.
 */
internal class UpdateValueByDeepKeyLambda : (JsonObject) -> Any? {
    /**
     * Receives the config object. A deep key names a nested value by path, so "a.b.c" splits into
     * ["a", "b", "c"].
     */
    override fun invoke(it: JsonObject): Any? {
        val deepKey: String? = null
        // Deep keys are dot-separated paths
        deepKey!!.split(".")
        throw NullPointerException()
    }
}
