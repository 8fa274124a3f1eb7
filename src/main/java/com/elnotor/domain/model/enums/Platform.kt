/*
 * Identifies client platforms by a numeric API id from 1 to 3 and a lowercase string key.
 */
package com.elnotor.domain.model.enums

enum class Platform(
    val apiKey: Int,
    val key: String
) {
    IOS(1, "ios"),
    ANDROID(2, "android"),
    WEB(3, "web");

    companion object
}
