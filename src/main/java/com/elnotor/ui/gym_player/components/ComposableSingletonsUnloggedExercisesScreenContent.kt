package com.elnotor.ui.gym_player.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item with the title message of the unlogged exercises screen
internal val titleMessageItem: @Composable LazyItemScope.() -> Unit = {
    TitleMessage(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    )
}
