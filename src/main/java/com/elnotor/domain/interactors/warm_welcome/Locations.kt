/*
 * Pairs JustHome and JustGym with the string keys "home" and "gym".
 */
package com.elnotor.domain.interactors.warm_welcome

enum class Locations(val key: String) {
    JustHome("home"), JustGym("gym")
}
