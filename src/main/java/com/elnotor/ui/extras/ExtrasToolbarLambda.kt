/*
 * Re-invokes ExtrasToolbar with every argument captured at construction, including the list state,
 * the title visibility flag and the extra list content.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ExtrasToolbarLambda(
    private val isCollapsed: Boolean,
    private val isLoading: Boolean,
    private val content: LazyListScope.() -> Unit,
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val showTitle: Boolean,
    private val extraContent: LazyListScope.() -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The stored changed flags get bit 0 set and go
        // through updateChangedFlags, while defaultFlags is passed on unchanged.
        ExtrasToolbar(
            isCollapsed, isLoading, content, modifier, listState, showTitle, extraContent,
            composer, updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
