package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Shows the page's position within the indicator's cycle of pages.
@Composable
internal fun AccompanistPreviewPage(page: Int, pageCount: Int) {
    // Pages are non-negative, so this gives 0 to pageCount - 1, e.g. 1073741822 % 5 = 2; pageCount
    // 0 throws.
    val number = remember(page, pageCount) { page % pageCount }
    Surface(color = MaterialTheme.colors.primary) {
        Item(number = number)
    }
}
