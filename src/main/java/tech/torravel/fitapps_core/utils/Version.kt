package tech.torravel.fitapps_core.utils

class Version : Comparable<Version> {

    // This class keeps no version data, so comparing and hashing always fail.
    override fun compareTo(other: Version): Int {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // Identity check comes first, so an instance still equals itself although compareTo
        // throws.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return compareTo(other as Version) == 0
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
