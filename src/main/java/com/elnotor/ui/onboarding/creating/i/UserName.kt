/*
 * Wraps a user-name string resource id in an inline value class.
 */
package com.elnotor.ui.onboarding.creating.i

import androidx.annotation.StringRes

@JvmInline
value class UserName(@StringRes val resId: Int)
