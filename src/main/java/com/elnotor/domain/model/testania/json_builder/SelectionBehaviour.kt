/*
 * Chooses how option selection behaves from a string key.
 */
package com.elnotor.domain.model.testania.json_builder

enum class SelectionBehaviour(val key: String) {
    NONE(""),
    ALLOW_UNSELECT_LAST("allowsUnselectingLast"),
    ALLOW_MULTISELECT("allowsMultipleSelection");

    companion object {
        /**
         * Returns the first entry whose key matches, otherwise NONE.
         */
        fun findByKey(key: String) = entries.find { it.key == key } ?: NONE
    }
}
