/*
 * Lists test variants A, B and C with lowercase keys, serializable via kotlinx.serialization.
 */
package com.elnotor.domain.model.enums

import kotlinx.serialization.Serializable

@Serializable
enum class TestVariant(val apiKey: String) {
    A("a"), B("b"), C("c");
}
