package com.elnotor.util.extention

import java.util.Locale

/**
 * Upper-cases the first character only, e.g. "legs, arms" becomes "Legs, arms"; the rest is kept.
 */
fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

fun String.capitalizeFirstChar(): String = capitalizeFirst()

fun String.capitalizeFirstLetter(): String = capitalizeFirst()

/**
 * "full body" becomes "Full body": the first letter up, the rest lower-case.
 */
fun String.toSentenceCase(): String = lowercase(Locale.getDefault()).capitalizeFirst()

/**
 * Titles shown as labels start with a capital letter.
 */
fun String.toDisplayLabel(): String = capitalizeFirst()

fun String.formatString(): String = capitalizeFirst()
