package com.elnotor.domain.model.enums

/**
 * Constants are not declared in order of value. 1.0 / 7 and the other thirds, sixths and ninths
 * are rounded as Double, so comparing against them with == can miss.
 */
enum class Fraction(val value: Double, val unicode: Char) {
    ONE_QUARTER(0.25, '\u00BC'),           // ¼
    HALF(0.5, '\u00BD'),                   // ½
    ONE_SEVENTH(1.0 / 7, '\u2150'),        // ⅐
    ONE_NINTH(1.0 / 9, '\u2151'),          // ⅑
    ONE_TENTH(0.1, '\u2152'),              // ⅒
    ONE_THIRD(1.0 / 3, '\u2153'),          // ⅓
    ONE_FIFTH(0.2, '\u2155'),              // ⅕
    ONE_SIXTH(1.0 / 6, '\u2159'),          // ⅙
    ONE_EIGHTH(0.125, '\u215B'),           // ⅛
    TWO_THIRDS(2.0 / 3, '\u2154'),         // ⅔
    TWO_FIFTHS(0.4, '\u2156'),             // ⅖
    THREE_QUARTERS(0.75, '\u00BE'),        // ¾
    THREE_FIFTHS(0.6, '\u2157'),           // ⅗
    THREE_EIGHTHS(0.375, '\u215C'),        // ⅜
    FOUR_FIFTHS(0.8, '\u2158'),            // ⅘
    FIVE_SIXTHS(5.0 / 6, '\u215A'),        // ⅚
    FIVE_EIGHTHS(0.625, '\u215D'),         // ⅝
    SEVEN_EIGHTHS(0.875, '\u215E');        // ⅞

    companion object
}
