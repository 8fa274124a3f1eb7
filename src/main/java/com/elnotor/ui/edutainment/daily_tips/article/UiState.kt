/*
 * Holds an article's HTML and its optional rate choice. Equality is written by hand over both
 * fields, so two states with the same content compare equal.
 */
package com.elnotor.ui.edutainment.daily_tips.article

class UiState(
    val html: String,
    val rateOption: ArticleRateOption?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiState) return false
        if (html != other.html) return false
        if (rateOption != other.rateOption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = html.hashCode()
        // A null rateOption contributes 0 to the hash.
        result = 31 * result + (rateOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiState(html=$html, rateOption=$rateOption)"
    }
}
