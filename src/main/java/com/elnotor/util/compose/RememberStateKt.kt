package com.elnotor.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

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
 * The timer's elapsed milliseconds as a state, following each new [millis] from the player.
 */
@Composable
fun rememberTimerState(millis: Long): State<Long> = rememberUpdatedState(millis)
