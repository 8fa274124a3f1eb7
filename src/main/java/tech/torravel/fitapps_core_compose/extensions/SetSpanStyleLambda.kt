/*
 * A function object matching setSpanStyle's callback, which receives a start index and an
 * exclusive end index.
 */
package tech.torravel.fitapps_core_compose.extensions

internal class SetSpanStyleLambda : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        throw NullPointerException()
    }
}
