/*
 * Wraps a comment-text string resource id in an inline value class.
 */
package com.elnotor.ui.onboarding.creating.i

import androidx.annotation.StringRes

@JvmInline
value class Comment(@StringRes val resId: Int)
