package tech.torravel.fitapps_testania.data.model

/**
 * Outcome of loading the flow: a valid remote or stored one, the fallback flow with the reason the
 * remote one was not used, or no usable flow at all.
 */
sealed class TestaniaResult {

    data class ValidFlow(val flow: TestaniaFlowApiModel) : TestaniaResult()

    data class DefaultFlow(val flow: TestaniaFlowApiModel, val error: Throwable) : TestaniaResult()

    data class InvalidFlow(val error: Throwable) : TestaniaResult()
}
