@file:JvmName("HighlightOptionsKt")

package com.garlania.recomposition_logger_annotations.highlight

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Held in Compose state so readers recompose whenever the options are replaced.
 */
private val highlightOptionsState = mutableStateOf(HighlightOptions())

/** The options that the highlight modifier reads; it recomposes when they are replaced. */
val options: State<HighlightOptions>
    get() = highlightOptionsState
