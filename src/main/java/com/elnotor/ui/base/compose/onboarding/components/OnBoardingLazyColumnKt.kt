/*
 * Wraps LazyColumn with onboarding defaults: it always fills the available size, pads 16dp, spaces
 * items 12dp apart and centers them horizontally. Every argument passes straight through, so
 * callers override only what differs. A preview shows three option rows with the first one
 * selected.
 */
package com.elnotor.ui.base.compose.onboarding.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.MbTheme

@Composable
fun OnBoardingLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(12.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    content: LazyListScope.() -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        content = content
    )
}

@Composable
@Preview
private fun Preview() {
    val options = listOf("First Item", "Second Item", "Third Item")
    // Selection is fixed to the first item and onSelect does nothing, so tapping a row in the
    // preview changes nothing.
    val selectedOption = options.first()
    MbTheme {
        OnBoardingLazyColumn {
            // This emits one row per string, and selected is true only for the row whose title
            // equals selectedOption.
            items(options) { item ->
                OnBoardingOptionCentered(
                    title = item,
                    selected = selectedOption == item,
                    onSelect = { }
                )
            }
        }
    }
}
