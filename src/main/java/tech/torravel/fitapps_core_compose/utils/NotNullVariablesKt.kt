/*
 * Returns a nullable value as non-null or throws IllegalStateException; the contract lets callers
 * smart-cast the argument afterwards.
 */
package tech.torravel.fitapps_core_compose.utils

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@ExperimentalContracts
fun getNotNullVariable(value: Any?): Any {
    contract { returns() implies (value != null) }
    return checkNotNull(value)
}

@ExperimentalContracts
fun getNotNullVariable(value: Any?, lazyMessage: () -> Any): Any {
    contract { returns() implies (value != null) }
    return checkNotNull(value, lazyMessage)
}
