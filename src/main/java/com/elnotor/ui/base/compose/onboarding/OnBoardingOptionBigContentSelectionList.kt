/*
 * Renders onboarding options as a centered lazy list of large cards, with titles and images looked
 * up per item through the content provider. The multi-selection function draws every row and
 * reports clicks to its caller, while the single-selection function reuses it in a display-only
 * form.
 */
package com.elnotor.ui.base.compose.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.onboarding.ObOptionUiContentProvider
import com.elnotor.ui.base.compose.onboarding.components.OnBoardingLazyColumn
import com.elnotor.ui.base.compose.onboarding.components.OnBoardingOptionBig
import com.elnotor.ui.base.compose.onboarding.components.SelectionType
import kotlin.enums.EnumEntries

@Composable
internal fun <T> OnBoardingOptionBigContentMultiSelectionList(
    items: List<T>,
    onItemClicked: (T) -> Unit,
    selectedItems: List<T>?,
    obOptionUiContentProvider: ObOptionUiContentProvider<T>,
    modifier: Modifier,
    selectionType: SelectionType,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    header: @Composable (() -> Unit)? = null
) {
    // Fills the available space and centers the column, so a short list sits in the middle.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        OnBoardingLazyColumn(contentPadding = contentPadding) {
            // Each option is shown with its uppercased title; with items [A, B, C] and
            // selectedItems [B], only B is marked selected, and null selectedItems marks none.
            items(items) { item ->
                OnBoardingOptionBig(
                    title = stringResource(obOptionUiContentProvider.getTitleRes(item)).uppercase(),
                    selected = selectedItems != null && selectedItems.contains(item),
                    selectionType = selectionType,
                    painter = obOptionUiContentProvider.getImageRes(item)?.let { painterResource(id = it) },
                    isEnabled = true,
                ) { onItemClicked(item) }
            }
            // The header is emitted after the option rows, so it becomes the last entry of the
            // list.
            header?.let { item { it() } }
        }
    }
}

/**
 * Clicks are ignored, and only selectedItem is marked, with no header and zero padding.
 */
@Composable
internal fun <T : Enum<T>> OnBoardingOptionBigContentSingleSelectionList(
    items: List<T>,
    selectedItem: T,
    obOptionUiContentProvider: ObOptionUiContentProvider<T>,
    modifier: Modifier,
    selectionType: SelectionType
) {
    // Modifier and selection type are fixed; the passed values are not used.
    OnBoardingOptionBigContentMultiSelectionList(
        items = items as EnumEntries<T>,
        onItemClicked = {},
        selectedItems = listOf(selectedItem),
        obOptionUiContentProvider = obOptionUiContentProvider,
        modifier = Modifier,
        selectionType = SelectionType.NONE
    )
}
