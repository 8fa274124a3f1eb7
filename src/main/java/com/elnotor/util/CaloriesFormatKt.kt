package com.elnotor.util

import kotlin.math.roundToInt

/**
 * Recipe nutrient values come from the server as doubles; a missing (NaN), infinite or negative
 * value counts as 0.
 */
fun Double.normalized(): Double = if (isNaN() || isInfinite() || this < 0.0) 0.0 else this

/**
 * Whole calories, rounded half up: 349.5 gives 350.
 */
fun Double.rounded(): Int = normalized().roundToInt()

fun Double.toDisplayString(): String = rounded().toString()

fun Double.toFormattedString(): String = toDisplayString()
