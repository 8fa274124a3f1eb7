/*
 * Names the three payment platforms with their lowercase string values; the empty companion object
 * gives extensions a place to attach.
 */
package com.elnotor.domain.model.enums

enum class PaymentPlatform(val value: String) {
    IOS("ios"),
    ANDROID("android"),
    WEB("web");

    companion object
}
