package com.elnotor.domain.progress_section.interactors

/**
 * Which month a day shown on a month's calendar grid belongs to.
 */
enum class MonthType {
    PREVIOUS, CURRENT, NEXT
}
