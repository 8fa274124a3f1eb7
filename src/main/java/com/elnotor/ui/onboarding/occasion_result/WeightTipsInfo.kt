/*
 * Holds preset screen positions for a row of two to five items, each pairing an optional tip
 * alignment with a month alignment and a withPoint flag. The companion object builds the entries
 * once and groups them into ordered lists by item count, in a main set, an alternate set and a
 * two-item final set. Equality and hashing are written out by hand over all four properties.
 */
package com.elnotor.ui.onboarding.occasion_result

import androidx.compose.ui.BiasAlignment

/**
 * Both alignments are BiasAlignment values, horizontal bias first and vertical second, each
 * normally within -1 to 1 with 0 at the centre.
 */
class WeightTipsInfo(
    val tipAlignment: BiasAlignment?,
    val monthAlignment: BiasAlignment,
    val withPoint: Boolean = false
) {
    val weight = ""

    /**
     * BiasAlignment is a data class, so two instances built from the same numbers compare equal
     * here even when they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeightTipsInfo) return false

        if (tipAlignment != other.tipAlignment) return false
        if (monthAlignment != other.monthAlignment) return false
        if (withPoint != other.withPoint) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        // A null tipAlignment adds 0, and each later property is folded in by multiplying by 31,
        // so equal instances always produce equal hashes.
        var result = tipAlignment?.hashCode() ?: 0
        result = 31 * result + monthAlignment.hashCode()
        result = 31 * result + withPoint.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeightTipsInfo(tipAlignment=$tipAlignment, monthAlignment=$monthAlignment, withPoint=$withPoint, weight=$weight)"
    }

    companion object {
        /**
         * Every month alignment uses vertical 0.798, so only the horizontal bias differs between
         * entries.
         */
        private val tipInfo1 = WeightTipsInfo(BiasAlignment(-0.875f, 0.08f), BiasAlignment(-0.83f, 0.798f))
        private val tipInfo2 = WeightTipsInfo(BiasAlignment(0.875f, -0.795f), BiasAlignment(0.807f, 0.798f))
        private val tipInfo3 = WeightTipsInfo(BiasAlignment(0.000f, -0.26f), BiasAlignment(-0.009f, 0.798f), true)
        private val tipInfo4 = WeightTipsInfo(BiasAlignment(-0.215f, -0.12f), BiasAlignment(-0.212f, 0.798f), true)
        private val tipInfo5 = WeightTipsInfo(BiasAlignment(0.22f, -0.352f), BiasAlignment(0.196f, 0.798f), true)
        private val tipInfo6 = WeightTipsInfo(BiasAlignment(-0.432f, 0.070f), BiasAlignment(-0.418f, 0.798f), true)
        private val tipInfo7 = WeightTipsInfo(BiasAlignment(0.438f, -0.44f), BiasAlignment(0.400f, 0.798f), true)

        private val tipInfo8 = WeightTipsInfo(BiasAlignment(-0.875f, -0.800f), BiasAlignment(-0.830f, 0.798f))
        private val tipInfo9 = WeightTipsInfo(BiasAlignment(0.875f,  0.100f), BiasAlignment(0.807f, 0.798f))
        private val tipInfo10 = WeightTipsInfo(BiasAlignment(-0.002f, -0.252f), BiasAlignment(-0.009f, 0.798f), true)
        private val tipInfo11 = WeightTipsInfo(BiasAlignment(-0.220f, -0.345f), BiasAlignment(-0.212f, 0.798f), true)
        private val tipInfo12 = WeightTipsInfo(BiasAlignment(0.220f, -0.110f), BiasAlignment(0.196f, 0.798f), true)
        private val tipInfo13 = WeightTipsInfo(BiasAlignment(-0.438f, -0.438f), BiasAlignment(-0.418f, 0.798f), true)
        private val tipInfo14 = WeightTipsInfo(BiasAlignment(0.438f, 0.080f), BiasAlignment(0.400f, 0.798f), true)

        private val tipInfo15 = WeightTipsInfo(BiasAlignment(-0.899f, -0.348f), BiasAlignment(-0.830f, 0.798f))
        /**
         * tipInfo16 has no tip alignment, so it describes an item that shows only its month
         * position.
         */
        private val tipInfo16 = WeightTipsInfo(null, BiasAlignment(0.807f, 0.798f))

        /**
         * In every list the outer entries keep withPoint false, and the entries between them set
         * it true.
         */
        val twoItemTips = listOf(tipInfo1, tipInfo2)
        val threeItemTips = listOf(tipInfo1, tipInfo3, tipInfo2)
        val fourItemTips = listOf(tipInfo1, tipInfo4, tipInfo5, tipInfo2)
        /**
         * tipInfo3 is reused at the centre, so with five items the middle entry matches the middle
         * entry of the three-item list.
         */
        val fiveItemTips = listOf(tipInfo1, tipInfo6, tipInfo3, tipInfo7, tipInfo2)

        /**
         * The alternate lists share the main lists' month positions but use different vertical
         * biases for the tips.
         */
        val twoItemAltTips = listOf(tipInfo8, tipInfo9)
        val threeItemAltTips = listOf(tipInfo8, tipInfo10, tipInfo9)
        val fourItemAltTips = listOf(tipInfo8, tipInfo11, tipInfo12, tipInfo9)
        val fiveItemAltTips = listOf(tipInfo8, tipInfo13, tipInfo10, tipInfo14, tipInfo9)

        /**
         * Only a two-item final list exists, ending with the entry that has no tip alignment.
         */
        val twoItemFinalTips = listOf(tipInfo15, tipInfo16)
    }
}
