/*
 * Draws a fixed shimmer placeholder for one lazy list item: a column inset 16 dp at the sides,
 * holding bars and blocks of set heights separated by spacers.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ContentColumnLambda: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp)
    Column(
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        ShimmerItem(modifier = Modifier.height(16.dp))

        Spacer(modifier = Modifier.height(6.dp))

        ShimmerItem(modifier = Modifier.height(16.dp))

        Spacer(modifier = Modifier.height(16.dp))

        // The 148 dp end inset makes this bar shorter than the two full-width lines above it.
        ShimmerItem(modifier = Modifier
                .padding(end = 148.dp)
                .height(16.dp))

        Spacer(modifier = Modifier.height(16.dp))

        ShimmerItem(modifier = Modifier.height(180.dp))

        Spacer(modifier = Modifier.height(32.dp))

        // A 20 dp bar inset 144 dp at the end, so it is taller than the 16 dp lines but narrower.
        ShimmerItem(modifier = Modifier
                .padding(end = 144.dp)
                .height(20.dp))

        Spacer(modifier = Modifier.height(16.dp))

        // Two 160 dp blocks with a 16 dp gap close the column, so its total height is fixed
        // whatever the loaded content.
        ShimmerItem(modifier = Modifier.height(160.dp))

        Spacer(modifier = Modifier.height(16.dp))

        ShimmerItem(modifier = Modifier.height(160.dp))
    }
}
