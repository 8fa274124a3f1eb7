/*
 * Pairs the two branch entries, Chair and Other, with one string key each.
 */
package com.elnotor.domain.interactors.warm_welcome

enum class Branch(val key: String) {
    Chair("chair"), Other("")
}
