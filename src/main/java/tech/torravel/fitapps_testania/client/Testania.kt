package tech.torravel.fitapps_testania.client

import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaResult

interface Testania {

    /**
     * Inline wrappers give these untyped values distinct types, so arguments cannot be swapped.
     */
    @JvmInline
    value class Project(val value: Any)
    @JvmInline value class ClientVersion(val value: Any)
    @JvmInline value class XApiKey(val value: Any)

    enum class Type(internal val key: String) {

        PROD("prod"),
        STAGE("stage");

        companion object
    }

    /**
     * May return null, unlike getFallbackFlow, which always yields a flow to use instead.
     */
    fun getFlow(): TestaniaFlowApiModel?
    fun getFallbackFlow(): TestaniaFlowApiModel

    /** The stored flow, else the remote one, else the fallback flow, each validated. */
    suspend fun loadFlow(): TestaniaResult

    /** The screen [alias] of the flow [flowId], from the cache or the service. */
    suspend fun getScreen(alias: String, flowId: Int?): ScreenDataApiModel?

    /** Loads flows until the one named [flowName] comes back. */
    suspend fun loadExactFLow(flowName: String): TestaniaFlowApiModel

    suspend fun fetchFlow(identifier: String, version: Int?): ScreenDataApiModel? = getScreen(identifier, version)
    suspend fun fetchFlowByName(flowName: String): TestaniaFlowApiModel = loadExactFLow(flowName)
    suspend fun fetchConfig(): TestaniaResult = loadFlow()

    fun reset()

    companion object
}
