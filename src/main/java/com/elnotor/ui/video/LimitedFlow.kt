package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * The upstream flow cut to its first value: the limited form of the player's collect helpers, as
 * take(1) is for the others.
 */
internal class LimitedFlow<T>(upstream: Flow<T>) : Flow<T> by upstream.take(1)
