package com.elnotor.ui.onboarding.occasion_result

sealed class OccasionResultWeight(
    val labelRes: Int
) {
    /**
     * Subclasses only tag the direction; each instance holds its own mutable progress and item
     * lists.
     */
    var progress: Int = 1
    /** The month labels under the graph. */
    var items: List<String> = emptyList()
    /** The weights shown in the tips over the graph. */
    var options: List<String> = emptyList()

    companion object

    class Gain(label: Int) : OccasionResultWeight(label)

    class Lose(label: Int) : OccasionResultWeight(label)

    class Maintain(label: Int) : OccasionResultWeight(label)
}
