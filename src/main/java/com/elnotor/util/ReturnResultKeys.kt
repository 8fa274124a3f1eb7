/*
 * Constants naming a returned time result and a data-updated flag.
 */
package com.elnotor.util

enum class ReturnResultKeys {
    RETURN_RESULT_TIME,
    DATA_WERE_UPDATED
}
