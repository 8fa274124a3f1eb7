/*
 * A two-value choice between a left and a right polygon position.
 */
package com.elnotor.ui.onboarding.welcome

enum class PolygonPosition {
    LEFT, RIGHT
}
