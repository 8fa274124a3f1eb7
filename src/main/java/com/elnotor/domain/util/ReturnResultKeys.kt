/*
 * Declares two enum constants, RETURN_RESULT_TIME and DATA_WERE_UPDATED, with no fields or
 * behavior.
 */
package com.elnotor.domain.util

enum class ReturnResultKeys {
    RETURN_RESULT_TIME,
    DATA_WERE_UPDATED,
}
