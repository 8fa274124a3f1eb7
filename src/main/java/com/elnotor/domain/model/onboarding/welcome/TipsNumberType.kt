/*
 * Gives each tips number option its count as a string, 7 or 9.
 */
package com.elnotor.domain.model.onboarding.welcome

enum class TipsNumberType(val value: String) {
    NUM_7(value = "7"),
    NUM_9(value = "9");

    companion object
}
