/*
 * Re-invokes Loading with the collapse and loading flags, the list content and the modifier
 * captured at construction.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LoadingContentLambda(
    private val isCollapsed: Boolean,
    private val isLoading: Boolean,
    private val content: LazyListScope.() -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer's changed argument is ignored. The stored flags get bit 0 set before
        // updateChangedFlags.
        Loading(isCollapsed, isLoading, content, modifier, composer, updateChangedFlags(changedFlags or 1))
    }
}
