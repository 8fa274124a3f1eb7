/*
 * Page content for the finite foundation pager. It labels each page with its raw index.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val pagerPreviewPage: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Surface(color = MaterialTheme.colors.primary) {
        // No modulo is needed here, because indices stay within 0 to 4.
        Item(number = page)
    }
}
