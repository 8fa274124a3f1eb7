package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.elnotor.ui.base.compose.theme.MbTheme

/**
 * The Material scaffold inside [MbTheme], for screens whose content takes the scaffold's padding.
 * [containerColor] is called inside MbTheme, so its default reads the colors MbTheme provides.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    containerColor: @Composable () -> Color = { MaterialTheme.colors.background },
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    MbTheme {
        androidx.compose.material.Scaffold(
            modifier = modifier,
            topBar = topBar,
            backgroundColor = containerColor(),
            content = content,
        )
    }
}

/** A screen's title bar: [TitleAppBar] with its back arrow. */
@Composable
fun Scaffold(title: String) = TitleAppBar(title = title)
