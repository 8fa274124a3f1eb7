/*
 * Builds the lazy-list content for a failed load: one item holding a centered error placeholder
 * for the stored throwable, pushed 100 dp down from the top. Both placeholder callbacks become
 * screen events on onEvent.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.errors.ErrorContentPlaceholderForThrowable

internal class ErrorContentItems(
    private val throwable: Throwable,
    private val onEvent: (ExtrasEvent) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 100.dp),
                contentAlignment = Alignment.Center
            ) {
                // Retry sends ViewModel.OnInit to start loading again, and onErrorShowed sends
                // Ui.OnErrorShowed carrying this same throwable.
                ErrorContentPlaceholderForThrowable(
                    throwable = throwable,
                    onRetryClick = { onEvent.invoke(ExtrasEvent.ViewModel.OnInit) },
                    onErrorShowed = { onEvent.invoke(ExtrasEvent.Ui.OnErrorShowed(throwable)) },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
