package com.elnotor.util.compose

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay

/**
 * A mutable state created once with [initial] and kept across recompositions.
 */
@Composable
fun <T> rememberMutableState(initial: T): MutableState<T> = remember { mutableStateOf(initial) }

@Composable
fun <T> rememberMutableStateOf(initial: T): MutableState<T> = rememberMutableState(initial)

@Composable
fun <T> rememberState(initial: T): MutableState<T> = rememberMutableState(initial)

@Composable
fun rememberIntState(initial: Int): MutableIntState = remember { mutableIntStateOf(initial) }

/**
 * A state that always holds the latest [value], so lambdas created once read the current one.
 */
@Composable
fun <T> rememberStateOf(value: T): State<T> = rememberUpdatedState(value)

/**
 * The milliseconds elapsed since [millis], a SystemClock.elapsedRealtime() reading (the player's
 * timer base), as a state that ticks every second.
 */
@Composable
fun rememberTimerState(millis: Long): State<Long> =
    produceState(SystemClock.elapsedRealtime() - millis, millis) {
        while (true) {
            delay(1000)
            value = SystemClock.elapsedRealtime() - millis
        }
    }
