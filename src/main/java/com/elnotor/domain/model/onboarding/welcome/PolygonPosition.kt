/*
 * Names the two sides where a polygon can be placed.
 */
package com.elnotor.domain.model.onboarding.welcome

enum class PolygonPosition { LEFT, RIGHT }
