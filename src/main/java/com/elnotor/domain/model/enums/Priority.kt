/*
 * Maps each priority to a weight: HIGH is 1, MEDIUM is 0.5 and LOW is 0.
 */
package com.elnotor.domain.model.enums

enum class Priority(val weight: Float) {
    HIGH(1f),
    MEDIUM(0.5f),
    LOW(0f),
}
