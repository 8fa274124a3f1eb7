/*
 * Three-valued period tag: a week, a day, or anything else.
 */
package com.elnotor.ui.payment.payment_screens

enum class PeriodType {
    WEEK,
    DAY,
    OTHER
}
