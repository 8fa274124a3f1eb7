package tech.torravel.fitapps_core.data.units.weight

private const val POUNDS_IN_KILOGRAM = 2.20462262185

/**
 * A body weight in kilograms or pounds, convertible to the other.
 */
sealed class Weight {

    abstract val value: Double

    abstract fun inKilograms(): Double

    abstract fun inPounds(): Double
}

data class Kilograms(override val value: Double) : Weight() {
    constructor(value: Float) : this(value.toDouble())

    override fun inKilograms(): Double = value

    override fun inPounds(): Double = value * POUNDS_IN_KILOGRAM

    companion object {
        /**
         * Widens a float through its decimal text, so 70.3f becomes 70.3 and not 70.30000305.
         */
        fun convertValue(value: Float): Double = value.toString().toDouble()
    }
}

data class Pounds(override val value: Double) : Weight() {
    constructor(value: Float) : this(value.toDouble())

    override fun inKilograms(): Double = value / POUNDS_IN_KILOGRAM

    override fun inPounds(): Double = value
}
