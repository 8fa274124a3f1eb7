/*
 * Fills a lazy list for the ContentNew screen in a fixed order: close button, header, two shared
 * entries, summary card, info block, three more shared entries, one card per week, then the
 * closing card. Each entry that depends on state or onEvent wraps a freshly built item lambda. The
 * shared entries are fields that are reused on every call.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

internal class ContentNewLazyColumnLambda(
    private val state: UiState.ContentNew,
    private val onEvent: (UiEvent) -> Unit,
) : kotlin.jvm.functions.Function1<LazyListScope, kotlin.Unit> {
    override operator fun invoke(p1: LazyListScope) {
        p1.item(
            content = composableLambdaInstance(139937718, true, ContentNewCloseButtonItemLambda(onEvent))
        )
        p1.item(
            content = composableLambdaInstance(1068499117, true, ContentNewHeaderItemLambda(state))
        )
        p1.item(content = `ComposableSingletons$WarmWelcomeContentNewKt`.a)
        p1.item(content = `ComposableSingletons$WarmWelcomeContentNewKt`.b)
        p1.item(
            content = composableLambdaInstance(1190367600, true, ContentNewSummaryItemLambda(state))
        )
        p1.item(
            content = composableLambdaInstance(-1632321103, true, ContentNewInfoItemLambda(state))
        )
        p1.item(content = `ComposableSingletons$WarmWelcomeContentNewKt`.c)
        p1.item(content = `ComposableSingletons$WarmWelcomeContentNewKt`.d)
        p1.item(content = `ComposableSingletons$WarmWelcomeContentNewKt`.f)
        // Adds state.weeks.size entries after the nine single items above. For example, 4 weeks
        // occupy positions 9 to 12, and the closing card ends up at 13.
        p1.items(
            count = state.weeks.size,
            itemContent = composableLambdaInstance(-415838657, true, ContentNewWeekItemsLambda(state, onEvent))
        )
        p1.item(
            content = composableLambdaInstance(-38174027, true, ContentNewClosingItemLambda(state))
        )
    }
}
