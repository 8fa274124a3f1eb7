package com.elnotor.ui.main

// Listener that ignores the reported value
internal fun ShowTooltipWithRectCallback(): (Boolean) -> Unit = { _ -> }
