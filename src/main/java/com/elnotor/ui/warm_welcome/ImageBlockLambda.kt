/*
 * Keeps a ContentOld snapshot and a modifier and renders ImageBlock from them when invoked; the
 * list in ContentOldListLambda renders ImageBlock without a modifier.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ImageBlockLambda(
    private val content: UiState.ContentOld,
    private val modifier: Modifier
): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        ImageBlock(
            content = content,
            modifier = modifier
        )
    }
}
