/*
 * Gives the target weight Float its own type, separate from current weight.
 */
package com.elnotor.ui.onboarding.user_field.b

@JvmInline
value class TargetWeight(val value: Float)
