/*
 * Stateless singleton that adds exactly one lazy-list item, whose content is a shared composable
 * singleton.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.lazy.LazyListScope

object LoadingScopeLambda : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = `ComposableSingletons$ExtrasScreenContentKt`.a)
    }
}
