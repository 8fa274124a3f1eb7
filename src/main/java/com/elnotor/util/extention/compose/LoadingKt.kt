/*
 * Draws a progress spinner in the theme's primary colour, centred in the caller's bounds; the
 * Loading object's Default and Content both delegate to the top-level Loading function, so all
 * three look the same.
 */
package com.elnotor.util.extention.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A progress spinner centred in [modifier]'s bounds.
 */
@Composable
fun Loading(modifier: Modifier = Modifier) {
    // With the default Modifier the Box only wraps the spinner, so centring shows only when the
    // caller gives it a size.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colors.primary)
    }
}

object Loading {
    @Composable
    fun Default(modifier: Modifier = Modifier) = Loading(modifier)

    @Composable
    fun Content(modifier: Modifier = Modifier) = Loading(modifier)
}
