/*
 * Holds a lazy-list item lambda that only composes WhatWillYouGet.
 */
package com.elnotor.ui.extras.intro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ExtraIntroItemLambda {
    val content: @Composable LazyItemScope.() -> Unit = {
        WhatWillYouGet()
    }
}
