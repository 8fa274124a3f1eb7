package com.elnotor.ui.onboarding.occasion_result

sealed class OccasionResultWeight(
    val label: Int
) {
    /**
     * Subclasses only tag the direction; each instance holds its own mutable progress and item
     * lists.
     */
    var progress: Int = 1
    var primaryItems: List<Any> = emptyList()
    var secondaryItems: List<Any> = emptyList()

    companion object

    class Gain(label: Int) : OccasionResultWeight(label)

    class Lose(label: Int) : OccasionResultWeight(label)

    class Maintain(label: Int) : OccasionResultWeight(label)
}
