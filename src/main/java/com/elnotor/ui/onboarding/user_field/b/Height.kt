/*
 * Gives a height Float its own type, so weights can't be passed instead.
 */
package com.elnotor.ui.onboarding.user_field.b

@JvmInline
value class Height(val value: Float)
