/*
 * Enumerates validation states, exposing their API strings through EnumWithKey.
 */
package com.elnotor.domain.model.enums

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ValidationStatus(override val key: String) : EnumWithKey {
    NEW("new"),
    PENDING("pending"),
    COMPLETED("completed")
}
