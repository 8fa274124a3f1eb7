/*
 * Two tip-count options whose value holds the number as a string.
 */
package com.elnotor.ui.onboarding.welcome

enum class TipsNumberType(val value: String) {
    NUM_7("7"),
    NUM_9("9");

    companion object
}
