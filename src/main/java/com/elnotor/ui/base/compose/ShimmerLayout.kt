package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A shimmering placeholder block sized by [modifier]: [Shimmer] under the name screens call. */
@Composable
fun ShimmerLayout(modifier: Modifier) = Shimmer(modifier = modifier)
