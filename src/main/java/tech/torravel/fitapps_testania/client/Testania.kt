package tech.torravel.fitapps_testania.client

import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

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

    suspend fun fetchFlow(flowName: String, version: Int?): TestaniaClientResult<TestaniaFlowApiModel>
    suspend fun fetchFlowByName(flowName: String?): TestaniaClientResult<TestaniaFlowApiModel>
    suspend fun fetchConfig(): TestaniaClientResult<Unit>

    fun reset()

    companion object
}
