/*
 * Gives the current weight Float its own type, separate from height.
 */
package com.elnotor.ui.onboarding.user_field.b

@JvmInline
value class CurrentWeight(val value: Float)
