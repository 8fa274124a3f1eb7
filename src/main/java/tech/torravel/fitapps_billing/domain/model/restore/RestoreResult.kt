package tech.torravel.fitapps_billing.domain.model.restore

sealed class RestoreResult {
    /** @param token the user token an anonymous restore returned, if any */
    data class Success(val token: String?) : RestoreResult()

    data class Failure(
        val message: String? = null,
        val error: RestoreError,
    ) : RestoreResult()
}
