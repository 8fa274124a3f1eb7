/*
 * Enumerates two locations, each paired with a fixed string key.
 */
package com.elnotor.ui.warm_welcome

enum class Locations(val key: String) {
    JustHome("home"),
    JustGym("gym")
}
