/*
 * On/off state pairing each Boolean value with its string key.
 */
package com.elnotor.domain.model.enums

enum class SwitchState(val bool: Boolean, val key: String) {
    ON(true, "on"),
    OFF(false, "off");

    companion object
}
