/*
 * Adapts a LazyListScope receiver lambda to a plain Function1 that runs it on the given scope.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.lazy.LazyListScope

class ExtrasToolbarScopeLambda(
    private val content: LazyListScope.() -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        content(scope)
    }
}
