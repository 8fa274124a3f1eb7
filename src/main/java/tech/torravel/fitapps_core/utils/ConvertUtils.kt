/*
 * Splits a total inch count into whole feet and leftover inches: 70 gives 5 feet, 10 inches.
 */
package tech.torravel.fitapps_core.utils

object ConvertUtils {

    fun toFootInch(totalInches: Int): FootInch {
        val feet = totalInches / 12
        val inches = totalInches % 12
        return FootInch(feet, inches)
    }

    data class FootInch(val foot: Int, val inch: Int)

}
